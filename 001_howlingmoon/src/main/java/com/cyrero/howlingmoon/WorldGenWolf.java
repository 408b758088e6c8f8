package com.cyrero.howlingmoon;

import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Overworld forests (forest, birch forest, taiga, roofed forest): now and then a were-village house
 * at the chunk's centre, and a few wolfsbane plants in the chunk.
 */
public class WorldGenWolf implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		if (world.field_73011_w.field_76574_g != 0) {
			return;
		}
		int x = chunkX * 16 + 8;
		int z = chunkZ * 16 + 8;
		BiomeGenBase biome = world.func_72807_a(x, z);
		if (biome != BiomeGenBase.field_76767_f && biome != BiomeGenBase.field_150583_P
				&& biome != BiomeGenBase.field_76768_g && biome != BiomeGenBase.field_150585_R) {
			return;
		}

		if (random.nextInt(64) == 0) {
			new WorldGenWereVillage().func_76484_a(world, random, x, world.func_72825_h(x, z), z);
		}

		for (int i = 0; i < 4; i++) {
			int plantX = x + random.nextInt(16);
			int plantZ = z + random.nextInt(16);
			int plantY = world.func_72825_h(plantX, plantZ);
			if (Werewolf.wolfsbane.func_149742_c(world, plantX, plantY, plantZ)) {
				world.func_147465_d(plantX, plantY, plantZ, Werewolf.wolfsbane, 0, 2);
			}
		}
	}
}
