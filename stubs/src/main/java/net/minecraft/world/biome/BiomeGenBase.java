/* Stand-in for the host: Minecraft 1.7.10's biomes with their spawn lists, written from the mod's calls. */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EnumCreatureType;

public class BiomeGenBase
{
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
    public static final BiomeGenBase field_76768_g = new BiomeGenBase(5, "Taiga");
    public static final BiomeGenBase field_76784_u = new BiomeGenBase(19, "TaigaHills");
    public static final BiomeGenBase field_150583_P = new BiomeGenBase(27, "Birch Forest");
    public static final BiomeGenBase field_150582_Q = new BiomeGenBase(28, "Birch Forest Hills");
    public static final BiomeGenBase field_150585_R = new BiomeGenBase(29, "Roofed Forest");
    public static final BiomeGenBase field_150584_S = new BiomeGenBase(30, "Cold Taiga");
    public static final BiomeGenBase field_150579_T = new BiomeGenBase(31, "Cold Taiga Hills");
    public static final BiomeGenBase field_150578_U = new BiomeGenBase(32, "Mega Taiga");
    public static final BiomeGenBase field_150581_V = new BiomeGenBase(33, "Mega Taiga Hills");

    private final Map<EnumCreatureType, List<SpawnListEntry>> spawnLists = new EnumMap<EnumCreatureType, List<SpawnListEntry>>(EnumCreatureType.class);

    public BiomeGenBase(int id, String name)
    {
        for (EnumCreatureType type : EnumCreatureType.values())
        {
            // Every list starts empty here, while the host's biomes start with their vanilla mobs
            // already listed.
            this.spawnLists.put(type, new ArrayList<SpawnListEntry>());
        }
        biomeList[id] = this;
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType type)
    {
        return this.spawnLists.get(type);
    }

    public static class SpawnListEntry
    {
        public Class field_76300_b;

        /**
         * Weight and group counts are ignored here; the host entry keeps them for weighted
         * spawning.
         */
        public SpawnListEntry(Class entityClass, int weight, int minGroupCount, int maxGroupCount)
        {
            this.field_76300_b = entityClass;
        }
    }
}
