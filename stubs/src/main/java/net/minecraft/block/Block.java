/* Stand-in for the host: Minecraft 1.7.10's block, written from the mod's calls. */
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block
{
    /** The block registry (the host's RegistryNamespaced): numeric ids and names. */
    private static final BiMap<Integer, Block> blocksById = HashBiMap.create();
    private static final Map<String, Block> blocksByName = new HashMap<String, Block>();

    protected final Material field_149764_J;
    private String field_149770_b;
    protected boolean field_149758_A;

    protected Block(Material material)
    {
        this.field_149764_J = material;
    }

    /** Registers the vanilla blocks the stand-in knows and their items (Blocks runs it once). */
    public static void func_149671_p()
    {
        registerBlock("air", new BlockAir());
        registerVanillaBlock("stone", new Block(Material.field_151576_e).func_149663_c("stone"));
        registerVanillaBlock("grass", new BlockGrass().func_149663_c("grass"));
        registerVanillaBlock("dirt", new Block(Material.field_151578_c).func_149663_c("dirt"));
        registerVanillaBlock("cobblestone", new Block(Material.field_151576_e).func_149663_c("stonebrick"));
        registerVanillaBlock("planks", new Block(Material.field_151575_d).func_149663_c("wood"));
        registerVanillaBlock("log", new BlockLog().func_149663_c("log"));
        registerVanillaBlock("log2", new BlockLog().func_149663_c("log"));
        registerVanillaBlock("leaves2", new BlockLeaves().func_149663_c("leaves"));
        registerVanillaBlock("glass", new Block(Material.field_151592_s).func_149663_c("glass"));
        registerVanillaBlock("glass_pane", new Block(Material.field_151592_s).func_149663_c("thinGlass"));
        registerVanillaBlock("bed", new Block(Material.field_151580_n).func_149663_c("bed"));
        registerVanillaBlock("bookshelf", new Block(Material.field_151575_d).func_149663_c("bookshelf"));
        registerVanillaBlock("torch", new Block(Material.field_151594_q).func_149663_c("torch"));
        registerVanillaBlock("oak_stairs", new Block(Material.field_151575_d).func_149663_c("stairsWood"));
        registerVanillaBlock("spruce_stairs", new Block(Material.field_151575_d).func_149663_c("stairsWoodSpruce"));
        registerVanillaBlock("birch_stairs", new Block(Material.field_151575_d).func_149663_c("stairsWoodBirch"));
        registerVanillaBlock("dark_oak_stairs", new Block(Material.field_151575_d).func_149663_c("stairsWoodDarkOak"));
        registerVanillaBlock("crafting_table", new Block(Material.field_151575_d).func_149663_c("workbench"));
        registerVanillaBlock("furnace", new Block(Material.field_151576_e).func_149663_c("furnace"));
        registerVanillaBlock("wooden_door", new BlockDoor(Material.field_151575_d).func_149663_c("doorWood"));
    }

    private static void registerVanillaBlock(String name, Block block)
    {
        registerBlock(name, block);
        Item.registerItem(new ItemBlock(block));
    }

    /** Stand-in only: gives the block the next free id under the name (FML's GameRegistry and func_149671_p call it). */
    public static void registerBlock(String name, Block block)
    {
        blocksById.put(blocksById.size(), block);
        blocksByName.put(name, block);
    }

    public static int func_149682_b(Block block)
    {
        Integer id = blocksById.inverse().get(block);
        return id == null ? -1 : id;
    }

    public static Block func_149684_b(String name)
    {
        Block block = blocksByName.get(name);
        return block == null ? Blocks.field_150350_a : block;
    }

    public Block func_149663_c(String name)
    {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a()
    {
        return "tile." + this.field_149770_b;
    }

    protected Block func_149711_c(float hardness)
    {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        return this;
    }

    public Material func_149688_o()
    {
        return this.field_149764_J;
    }

    public boolean func_149662_c()
    {
        return true;
    }

    public boolean func_149686_d()
    {
        return true;
    }

    public int func_149645_b()
    {
        return 0;
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
    }

    /** Anything may be placed where the block in the way gives way (air, for one). */
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
    }

    public void func_149726_b(World world, int x, int y, int z)
    {
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
    }

    /** Called once the block has been replaced (its tile entity still there); a block with a tile entity takes it with it (Forge). */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        if (this.hasTileEntity(meta))
        {
            world.func_147475_p(x, y, z);
        }
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side)
    {
        return 0;
    }

    public Item func_149650_a(int meta, Random random, int fortune)
    {
        return Item.func_150898_a(this);
    }

    public int func_149692_a(int meta)
    {
        return 0;
    }

    /** Drops the block's item (server side) as an item entity in the middle of the block. */
    public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
    {
        if (!world.field_72995_K)
        {
            Item item = this.func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null)
            {
                world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item, 1, this.func_149692_a(meta))));
            }
        }
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        list.add(new ItemStack(item, 1, 0));
    }

    protected Block func_149658_d(String textureName)
    {
        return this;
    }

    /** Forge: blocks give no light of their own unless they say so. */
    public int getLightValue(IBlockAccess world, int x, int y, int z)
    {
        return 0;
    }

    /** Forge: a full cube of an opaque material is solid on every side. */
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
    {
        return this.field_149764_J.func_76218_k() && this.func_149686_d();
    }

    /** Forge: whether the block at this metadata keeps a tile entity. */
    public boolean hasTileEntity(int meta)
    {
        return this.field_149758_A;
    }

    /** Forge: the tile entity of a new block; blocks that provide one answer through func_149915_a. */
    public TileEntity createTileEntity(World world, int meta)
    {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(world, meta) : null;
    }
}
