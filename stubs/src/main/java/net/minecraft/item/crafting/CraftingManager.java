/* Stand-in for the host: Minecraft 1.7.10's list of crafting recipes (the mod's; the stand-in adds no vanilla ones). */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingManager
{
    private static final CraftingManager field_77598_a = new CraftingManager();

    private final List field_77597_b = new ArrayList();

    public static final CraftingManager func_77594_a()
    {
        return field_77598_a;
    }

    /**
     * A shaped recipe: the rows of the pattern (strings, or one array of them), then pairs of a
     * character and what it stands for (an item, a block of any metadata, or a stack).
     */
    public ShapedRecipes func_92103_a(ItemStack output, Object... params)
    {
        String pattern = "";
        int width = 0;
        int height = 0;
        int i = 0;
        if (params[0] instanceof String[])
        {
            for (String row : (String[])params[i++])
            {
                pattern += row;
                width = row.length();
                height++;
            }
        }
        else
        {
            while (params[i] instanceof String)
            {
                String row = (String)params[i++];
                pattern += row;
                width = row.length();
                height++;
            }
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2)
        {
            Object ingredient = params[i + 1];
            ItemStack stack = ingredient instanceof Item ? new ItemStack((Item)ingredient)
                : ingredient instanceof Block ? new ItemStack((Block)ingredient, 1, OreDictionary.WILDCARD_VALUE)
                : (ItemStack)ingredient;
            keys.put((Character)params[i], stack);
        }
        ItemStack[] items = new ItemStack[width * height];
        for (int j = 0; j < items.length; j++)
        {
            ItemStack stack = keys.get(pattern.charAt(j));
            items[j] = stack == null ? null : stack.func_77946_l();
        }
        ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
        this.field_77597_b.add(recipe);
        return recipe;
    }

    /** A shapeless recipe of items, blocks (metadata 0) and stacks. */
    public void func_77596_b(ItemStack output, Object... params)
    {
        List items = new ArrayList();
        for (Object ingredient : params)
        {
            if (ingredient instanceof ItemStack)
            {
                items.add(((ItemStack)ingredient).func_77946_l());
            }
            else if (ingredient instanceof Item)
            {
                items.add(new ItemStack((Item)ingredient));
            }
            else if (ingredient instanceof Block)
            {
                items.add(new ItemStack((Block)ingredient));
            }
            else
            {
                throw new RuntimeException("Invalid shapeless recipe!");
            }
        }
        this.field_77597_b.add(new ShapelessRecipes(output, items));
    }

    /** What the grid crafts: the result of the first recipe that matches it, or null. */
    public ItemStack func_82787_a(InventoryCrafting grid, World world)
    {
        for (Object recipe : this.field_77597_b)
        {
            if (((IRecipe)recipe).func_77569_a(grid, world))
            {
                return ((IRecipe)recipe).func_77572_b(grid);
            }
        }
        return null;
    }
}
