/*
 * Provides the mod's side-shared proxy: lifecycle, renderer and particle hooks that do nothing
 * here, a getter that returns no client world, a lookup of the sending player from a network
 * message, and registration of the mod's four entities. registerEntities gives each entity a
 * mod-local id and shared tracking settings, and adds natural monster spawns only for the alpha
 * wolf and the werewolf.
 */
package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.entities.EntityAlphaWolf;
import com.cyrero.howlingmoon.entities.EntityCarry;
import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.entities.EntityWerewolf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.registry.EntityRegistry;

public class CommonProxy
{
    public void registerRenderers()
    {
    }
    
    /**
     * Gets the EntityPlayer that sent the message on the server side
     */
    public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
        return ctx.getServerHandler().field_147369_b;
    }
    
    public void preInit(FMLPreInitializationEvent event) 
    {
    }
    
    public void init(FMLInitializationEvent event)
    {
    }
    
    public void postInit(FMLPostInitializationEvent event)
    {
    }
    
    public void registerEntities()
    {
        // Mod-local ids 0 to 3 must stay distinct. The arguments after the mod instance are
        // tracking range 80, update interval 3, velocity updates on; the spawn eggs are the
        // mod's own items (ItemAlphaWolfSpawnEgg).
        EntityRegistry.registerModEntity(EntityAlphaWolf.class, "alphawolf", 0, Werewolf.instance, 80, 3, true);
        //Spawning
        EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_76767_f);
        // Each further line repeats the same entry for another biome: weight 10, groups of 1 to 2,
        // counted as monsters.
        EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_150578_U);
        EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_150581_V);
        EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_76768_g);
        EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_76784_u);
        EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_150584_S);
        EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_150579_T);
        
        // The werewolf spawns at weight 5, half the alpha wolf's, and in a single biome.
        EntityRegistry.registerModEntity(EntityWerewolf.class, "werewolf", 1, Werewolf.instance, 80, 3, true);
        //Spawning
        EntityRegistry.addSpawn(EntityWerewolf.class, 5, 1, 2, EnumCreatureType.monster, BiomeGenBase.field_76772_c);
        // The branch is empty, so having that mod loaded adds no spawns.
        if(Werewolf.biomesOPlentyLoaded)
        {
        }
        
        // Ids 2 and 3 get no addSpawn entry, so these two entities never spawn naturally through
        // this registry.
        EntityRegistry.registerModEntity(EntityWereVillager.class, "wereVillager", 2, Werewolf.instance, 80, 3, true);
        // This entity gets no spawn egg.
        EntityRegistry.registerModEntity(EntityCarry.class, "carry", 3, Werewolf.instance, 80, 3, true);

    }
    
    public World getClientWorld()
    {
        // Null on this side; callers must allow for a missing world.
        return null;
    }

	/**
	 * No particles are produced by this implementation.
	 */
	public void generateScentParticles(Entity theEntity) 
	{
		
	}
	
    /**
     * Takes a colour as red, green and blue floats but ignores it here, like the scent hook.
     */
    public void generateInfraredParticles(Entity theEntity, float red, float green, float blue) 
	{
		
	}
}
