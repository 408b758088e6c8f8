/*
 * Holds the mod's shared hooks for lifecycle events, GUI handling and entity registration. Only
 * registerEntities has effects: it registers two mod entities with Forge's EntityRegistry and adds
 * their natural spawn entries. The lifecycle hooks, registerRenderers and generateScentParticles
 * are empty, and the two GUI callbacks and getClientWorld return null.
 */
package com.cyrero.howlingmoon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class CommonProxy implements IGuiHandler {
    public void registerRenderers() {
    }

    /**
     * Reads field_147369_b from the context's server handler, so ctx must come from a message
     * handled on the server side.
     */
    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        return ctx.getServerHandler().field_147369_b;
    }

    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * Registers EntityAlphaWolf under mod id 0 and EntityWerewolf under id 1. Both use tracking
     * range 80, update frequency 3, velocity updates on and the same two spawn-egg colors, and ids
     * must stay unique within the mod.
     */
    public void registerEntities() {
		EntityRegistry.registerModEntity(EntityAlphaWolf.class, "alphawolf", 0, Werewolf.instance, 80, 3, true,
				14869218, 10420283);
		// Every alpha wolf entry is a MONSTER spawn with weight 10 and group size 1 to 2, across
		// seven biomes that the werewolf also uses.
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_76767_f);
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150578_U);
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150581_V);
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_76768_g);
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_76784_u);
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150584_S);
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150579_T);
		
		EntityRegistry.registerModEntity(EntityWerewolf.class, "werewolf", 1, Werewolf.instance, 80, 3, true,
				14869218, 10420283);
		// Werewolf weights vary by biome: 10 in field_76772_c, 20 in field_76767_f, 25 in
		// field_150578_U and field_150581_V, and 15 in the last four. In field_150578_U, for
		// example, it is weighted 2.5 times the alpha wolf's 10.
		EntityRegistry.addSpawn(EntityWerewolf.class, 10, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_76772_c);
		EntityRegistry.addSpawn(EntityWerewolf.class, 20, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_76767_f);
		EntityRegistry.addSpawn(EntityWerewolf.class, 25, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150578_U);
		EntityRegistry.addSpawn(EntityWerewolf.class, 25, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150581_V);
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_76768_g);
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_76784_u);
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150584_S);
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2,
				EnumCreatureType.MONSTER, BiomeGenBase.field_150579_T);
    }

    /**
     * Returning null on both sides means this handler opens no GUI for any ID.
     */
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    public World getClientWorld() {
        return null;
    }

    public void generateScentParticles(Entity theEntity) {
    }
}
