/* Stand-in for the host: Minecraft 1.7.10's shapeless recipe: the listed stacks anywhere in the grid, and nothing else. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapelessRecipes implements IRecipe
{
    private final ItemStack field_77580_a;
    private final List field_77579_b;

    public ShapelessRecipes(ItemStack output, List items)
    {
        this.field_77580_a = output;
        this.field_77579_b = items;
    }

    /**
     * The host reads only the 3 by 3 cells by column and row; this stub walks every slot, so a
     * larger grid is checked whole.
     */
    public boolean func_77569_a(InventoryCrafting grid, World world)
    {
        List wanted = new ArrayList(this.field_77579_b);
        for (int i = 0; i < grid.func_70302_i_(); i++)
        {
            ItemStack found = grid.func_70301_a(i);
            if (found != null)
            {
                Object match = null;
                for (Object item : wanted)
                {
                    ItemStack stack = (ItemStack)item;
                    if (stack.func_77973_b() == found.func_77973_b()
                        && (stack.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack.func_77960_j() == found.func_77960_j()))
                    {
                        match = item;
                        break;
                    }
                }
                if (match == null)
                {
                    return false;
                }
                wanted.remove(match);
            }
        }
        return wanted.isEmpty();
    }

    public ItemStack func_77572_b(InventoryCrafting grid)
    {
        return this.field_77580_a.func_77946_l();
    }
}
