/* Stand-in for the host: Forge's biome types. Vanilla biomes carry the types their names give them. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary
{
    /**
     * Holds only seven of Forge's many biome types.
     */
    public enum Type
    {
        FOREST, PLAINS, CONIFEROUS, COLD, SPOOKY, DENSE, HILLS;
    }

    private static final Map<Type, List<BiomeGenBase>> biomes = new EnumMap<Type, List<BiomeGenBase>>(Type.class);

    /**
     * Always gives true here, while Forge's gives false for a biome missing from the biome list.
     */
    public static boolean registerBiomeType(BiomeGenBase biome, Type... types)
    {
        for (Type type : types)
        {
            if (!biomes.containsKey(type))
            {
                biomes.put(type, new ArrayList<BiomeGenBase>());
            }
            if (!biomes.get(type).contains(biome))
            {
                biomes.get(type).add(biome);
            }
        }
        return true;
    }

    public static BiomeGenBase[] getBiomesForType(Type type)
    {
        List<BiomeGenBase> list = biomes.get(type);
        return list == null ? new BiomeGenBase[0] : list.toArray(new BiomeGenBase[list.size()]);
    }

    /** Gives the vanilla biomes their types. */
    public static void registerAllBiomes()
    {
        registerBiomeType(BiomeGenBase.field_76772_c, Type.PLAINS);
        registerBiomeType(BiomeGenBase.field_76767_f, Type.FOREST);
        registerBiomeType(BiomeGenBase.field_150583_P, Type.FOREST);
        registerBiomeType(BiomeGenBase.field_150582_Q, Type.FOREST, Type.HILLS);
        registerBiomeType(BiomeGenBase.field_150585_R, Type.FOREST, Type.SPOOKY, Type.DENSE);
        registerBiomeType(BiomeGenBase.field_76768_g, Type.FOREST, Type.CONIFEROUS, Type.COLD);
        registerBiomeType(BiomeGenBase.field_76784_u, Type.FOREST, Type.CONIFEROUS, Type.COLD, Type.HILLS);
        registerBiomeType(BiomeGenBase.field_150584_S, Type.FOREST, Type.CONIFEROUS, Type.COLD);
        registerBiomeType(BiomeGenBase.field_150579_T, Type.FOREST, Type.CONIFEROUS, Type.COLD, Type.HILLS);
        registerBiomeType(BiomeGenBase.field_150578_U, Type.FOREST, Type.CONIFEROUS);
        registerBiomeType(BiomeGenBase.field_150581_V, Type.FOREST, Type.CONIFEROUS, Type.HILLS);
    }
}
