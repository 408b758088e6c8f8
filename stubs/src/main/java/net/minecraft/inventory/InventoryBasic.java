/* Stand-in for the host: Minecraft 1.7.10's plain inventory of a given size; every change is told to its listeners.
 * The stand-in's crafting grid, player inventory and bauble inventory build on it. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
    private String field_70483_a;
    private boolean field_94051_e;
    private ItemStack[] field_70482_c;
    private List field_70480_d = new ArrayList();

    public InventoryBasic(String title, boolean customName, int size)
    {
        this.field_70483_a = title;
        this.field_94051_e = customName;
        this.field_70482_c = new ItemStack[size];
    }

    public void func_110134_a(IInvBasic listener)
    {
        this.field_70480_d.add(listener);
    }

    public int func_70302_i_()
    {
        return this.field_70482_c.length;
    }

    public ItemStack func_70301_a(int slot)
    {
        return slot >= 0 && slot < this.field_70482_c.length ? this.field_70482_c[slot] : null;
    }

    /** Takes up to amount from the slot; taking all of it empties the slot. */
    public ItemStack func_70298_a(int slot, int amount)
    {
        ItemStack stack = this.func_70301_a(slot);
        if (stack == null)
        {
            return null;
        }
        if (stack.field_77994_a <= amount)
        {
            this.func_70299_a(slot, null);
            return stack;
        }
        ItemStack taken = stack.func_77979_a(amount);
        this.func_70296_d();
        return taken;
    }

    public ItemStack func_70304_b(int slot)
    {
        // This stub tells its listeners of the emptied slot, which Minecraft's InventoryBasic does
        // not do here.
        ItemStack stack = this.func_70301_a(slot);
        this.func_70299_a(slot, null);
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        this.field_70482_c[slot] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_())
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        this.func_70296_d();
    }

    public String func_145825_b()
    {
        return this.field_70483_a;
    }

    public boolean func_145818_k_()
    {
        return this.field_94051_e;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    public void func_70296_d()
    {
        for (Object listener : this.field_70480_d)
        {
            ((IInvBasic)listener).func_76316_a(this);
        }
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
