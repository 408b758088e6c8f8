/* Stand-in for the host: Minecraft 1.7.10's crafting grid, an inventory of width x height slots whose changes are
 * told to its container. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic
{
    private final int field_70464_b;
    private final Container field_70465_c;

    public InventoryCrafting(Container eventHandler, int width, int height)
    {
        super("container.crafting", false, width * height);
        this.field_70465_c = eventHandler;
        this.field_70464_b = width;
    }

    /** The stack at a column and row of the grid; null outside it. */
    public ItemStack func_70463_b(int column, int row)
    {
        return column >= 0 && column < this.field_70464_b && row >= 0 ? this.func_70301_a(column + row * this.field_70464_b) : null;
    }

    public void func_70296_d()
    {
        this.field_70465_c.func_75130_a(this);
    }
}
