/*
 * Supplies the mod's default proxy behaviour. It has empty lifecycle and renderer hooks, reads the
 * sending player from a network message's server handler, and returns no client world. Its one
 * working step is registerEntities, which registers the alpha wolf and the werewolf under the mod
 * instance and adds each one's spawn entries across a fixed set of biomes.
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
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class CommonProxy {

	public void registerRenderers() {
	}

	/**
	 * Takes the player from the server-side handler of the message context, so it is meant for
	 * messages processed on the server.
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
	 * Both entities use tracking range 80, update interval 3, velocity updates on, and identical
	 * egg colours; they differ only in name and in the mod-local ids 0 and 1, which must stay
	 * distinct. Every spawn entry uses group size 1 to 2 as MONSTER. The alpha wolf has weight 10
	 * in seven biomes; the werewolf has weights from 5 to 25 over those seven plus field_76772_c.
	 */
	public void registerEntities() {
		EntityRegistry.registerModEntity(EntityAlphaWolf.class, "alphawolf", 0, Werewolf.instance, 80, 3, true,  0xe2e2e2, 0x9f003b);
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_76767_f});
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150578_U});
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150581_V});
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_76768_g});
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_76784_u});
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150584_S});
		EntityRegistry.addSpawn(EntityAlphaWolf.class, 10, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150579_T});

		
		EntityRegistry.registerModEntity(EntityWerewolf.class, "werewolf", 1, Werewolf.instance, 80, 3, true,  0xe2e2e2, 0x9f003b);
		EntityRegistry.addSpawn(EntityWerewolf.class, 5, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_76772_c});
		EntityRegistry.addSpawn(EntityWerewolf.class, 20, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_76767_f});
		EntityRegistry.addSpawn(EntityWerewolf.class, 25, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150578_U});
		EntityRegistry.addSpawn(EntityWerewolf.class, 25, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150581_V});
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_76768_g});
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_76784_u});
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150584_S});
		EntityRegistry.addSpawn(EntityWerewolf.class, 15, 1, 2, EnumCreatureType.MONSTER, new BiomeGenBase[] {BiomeGenBase.field_150579_T});

	}

	/**
	 * Returns null in this class, so callers of the base proxy must cope with having no world.
	 */
	public World getClientWorld()
	{
		return null;
	}
	
	public void generateScentParticles(Entity theEntity)
	{
		
	}
}
