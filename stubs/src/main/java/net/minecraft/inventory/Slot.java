/* Stand-in for the host: Minecraft 1.7.10's slot: one place of an inventory, shown at a screen position. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
    private final int field_75225_a;
    public final IInventory field_75224_c;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y)
    {
        this.field_75224_c = inventory;
        this.field_75225_a = index;
        this.field_75221_f = y;
    }

    /** Forge's: the slot's index in its inventory. */
    public int getSlotIndex()
    {
        return this.field_75225_a;
    }

    public ItemStack func_75211_c()
    {
        return this.field_75224_c.func_70301_a(this.field_75225_a);
    }

    public void func_75215_d(ItemStack stack)
    {
        this.field_75224_c.func_70299_a(this.field_75225_a, stack);
        this.func_75218_e();
    }

    public void func_75218_e()
    {
        this.field_75224_c.func_70296_d();
    }

    public int func_75219_a()
    {
        return this.field_75224_c.func_70297_j_();
    }

    public ItemStack func_75209_a(int amount)
    {
        return this.field_75224_c.func_70298_a(this.field_75225_a, amount);
    }

    /** Any item may be put in; slots that take only some override it. */
    public boolean func_75214_a(ItemStack stack)
    {
        return true;
    }

    public boolean func_82869_a(EntityPlayer player)
    {
        return true;
    }

    /** Called when the player has taken the stack out of the slot. */
    public void func_82870_a(EntityPlayer player, ItemStack stack)
    {
        this.func_75218_e();
    }
}
