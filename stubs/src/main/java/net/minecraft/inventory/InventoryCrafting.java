/* Stand-in for the host: Minecraft 1.7.10's crafting grid, an inventory of width x height slots. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory
{
    private final ItemStack[] field_70466_a;
    private final int field_70464_b;
    private final Container field_70465_c;

    public InventoryCrafting(Container eventHandler, int width, int height)
    {
        this.field_70466_a = new ItemStack[width * height];
        this.field_70465_c = eventHandler;
        this.field_70464_b = width;
    }

    /** The stack at a column and row of the grid; null outside it. */
    public ItemStack func_70463_b(int column, int row)
    {
        return column >= 0 && column < this.field_70464_b && row >= 0 && column + row * this.field_70464_b < this.field_70466_a.length ? this.field_70466_a[column + row * this.field_70464_b] : null;
    }

    public int func_70302_i_()
    {
        return this.field_70466_a.length;
    }

    public ItemStack func_70301_a(int slot)
    {
        return slot >= this.field_70466_a.length ? null : this.field_70466_a[slot];
    }

    public ItemStack func_70298_a(int slot, int amount)
    {
        ItemStack stack = this.field_70466_a[slot];
        if (stack == null)
        {
            return null;
        }
        ItemStack taken = stack.field_77994_a <= amount ? stack : stack.func_77979_a(amount);
        if (taken == stack || stack.field_77994_a == 0)
        {
            this.field_70466_a[slot] = null;
        }
        this.field_70465_c.func_75130_a(this);
        return taken;
    }

    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = this.field_70466_a[slot];
        this.field_70466_a[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        this.field_70466_a[slot] = stack;
        this.field_70465_c.func_75130_a(this);
    }

    public String func_145825_b()
    {
        return "container.crafting";
    }

    public boolean func_145818_k_()
    {
        return false;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public void func_70296_d()
    {
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        return true;
    }

    public void func_70295_k_()
    {
    }

    public void func_70305_f()
    {
    }

    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return true;
    }
}
