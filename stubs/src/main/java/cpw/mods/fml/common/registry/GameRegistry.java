/* Stand-in for the host: FML's GameRegistry: blocks, items, tile entities, recipes and world generators, written from the mod's calls. */
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry
{
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static final List<Integer> worldGeneratorWeights = new ArrayList<Integer>();

    /** Generators run in the order of their weights, the lightest first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight)
    {
        int index = 0;
        while (index < worldGeneratorWeights.size() && worldGeneratorWeights.get(index) <= modGenerationWeight)
        {
            index++;
        }
        worldGenerators.add(index, generator);
        worldGeneratorWeights.add(index, modGenerationWeight);
    }

    /**
     * The host's world calls it once for each new chunk: every registered generator gets a random
     * seeded alike for the chunk.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        long seed = world.field_73012_v.nextLong();
        for (IWorldGenerator generator : worldGenerators)
        {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static void registerItem(Item item, String name)
    {
        Item.registerItem(item);
    }

    public static Block registerBlock(Block block, String name)
    {
        return registerBlock(block, ItemBlock.class, name);
    }

    /** Registers the block and, made through its (Block) constructor, its item. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
    {
        Block.registerBlock(name, block);
        if (itemclass != null)
        {
            try
            {
                Item.registerItem(itemclass.getConstructor(Block.class).newInstance(block));
            }
            catch (ReflectiveOperationException e)
            {
                throw new RuntimeException(e);
            }
        }
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
    {
        TileEntity.func_145826_a(tileEntityClass, id);
    }

    public static IRecipe addRecipe(ItemStack output, Object... params)
    {
        return CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params)
    {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }
}
