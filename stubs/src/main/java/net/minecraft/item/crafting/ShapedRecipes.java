/* Stand-in for the host: Minecraft 1.7.10's shaped recipe: a pattern of stacks anywhere in the grid, or its mirror image. */
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipes implements IRecipe
{
    private final int field_77576_b;
    private final int field_77577_c;
    private final ItemStack[] field_77574_d;
    private final ItemStack field_77575_e;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output)
    {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = items;
        this.field_77575_e = output;
    }

    public boolean func_77569_a(InventoryCrafting grid, World world)
    {
        for (int left = 0; left <= 3 - this.field_77576_b; left++)
        {
            for (int top = 0; top <= 3 - this.field_77577_c; top++)
            {
                if (this.func_77573_a(grid, left, top, false) || this.func_77573_a(grid, left, top, true))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the grid holds the pattern with its top left corner at the given cell, and nothing else. */
    private boolean func_77573_a(InventoryCrafting grid, int left, int top, boolean mirrored)
    {
        for (int column = 0; column < 3; column++)
        {
            for (int row = 0; row < 3; row++)
            {
                int x = column - left;
                int y = row - top;
                ItemStack wanted = null;
                if (x >= 0 && y >= 0 && x < this.field_77576_b && y < this.field_77577_c)
                {
                    wanted = this.field_77574_d[(mirrored ? this.field_77576_b - 1 - x : x) + y * this.field_77576_b];
                }
                ItemStack found = grid.func_70463_b(column, row);
                if (wanted == null || found == null)
                {
                    if (wanted != found)
                    {
                        return false;
                    }
                }
                else if (wanted.func_77973_b() != found.func_77973_b()
                    || wanted.func_77960_j() != OreDictionary.WILDCARD_VALUE && wanted.func_77960_j() != found.func_77960_j())
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The host's result also takes an ingredient's tag when the recipe was set to keep tags; this
     * stub always returns only a copy of the output.
     */
    public ItemStack func_77572_b(InventoryCrafting grid)
    {
        return this.field_77575_e.func_77946_l();
    }
}
