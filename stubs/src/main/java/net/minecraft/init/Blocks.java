/* Stand-in for the host: Minecraft 1.7.10's vanilla blocks, looked up in the block registry by name. */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockLeaves;

/**
 * Only some vanilla blocks are listed here; Minecraft's Blocks has a field for every vanilla
 * block.
 */
public class Blocks
{
    static
    {
        Block.func_149671_p();
    }

    public static final Block field_150350_a = Block.func_149684_b("air");
    public static final Block field_150348_b = Block.func_149684_b("stone");
    public static final BlockGrass field_150349_c = (BlockGrass)Block.func_149684_b("grass");
    public static final Block field_150346_d = Block.func_149684_b("dirt");
    public static final Block field_150347_e = Block.func_149684_b("cobblestone");
    public static final Block field_150344_f = Block.func_149684_b("planks");
    public static final Block field_150364_r = Block.func_149684_b("log");
    public static final Block field_150363_s = Block.func_149684_b("log2");
    public static final BlockLeaves field_150361_u = (BlockLeaves)Block.func_149684_b("leaves2");
    public static final Block field_150359_w = Block.func_149684_b("glass");
    public static final Block field_150410_aZ = Block.func_149684_b("glass_pane");
    public static final Block field_150324_C = Block.func_149684_b("bed");
    public static final Block field_150342_X = Block.func_149684_b("bookshelf");
    public static final Block field_150478_aa = Block.func_149684_b("torch");
    public static final Block field_150476_ad = Block.func_149684_b("oak_stairs");
    public static final Block field_150485_bF = Block.func_149684_b("spruce_stairs");
    public static final Block field_150487_bG = Block.func_149684_b("birch_stairs");
    public static final Block field_150401_cl = Block.func_149684_b("dark_oak_stairs");
    public static final Block field_150462_ai = Block.func_149684_b("crafting_table");
    public static final Block field_150460_al = Block.func_149684_b("furnace");
    public static final Block field_150466_ao = Block.func_149684_b("wooden_door");
}
