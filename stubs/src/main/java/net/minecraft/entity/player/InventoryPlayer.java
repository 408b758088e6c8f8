/* Stand-in for the host: Minecraft 1.7.10's player inventory: 36 main slots (0..8 the hot bar) and 4 armour slots. */
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Extends InventoryBasic here, while Minecraft's InventoryPlayer implements IInventory itself; the
 * inherited take and empty methods still reach these arrays through the overridden get and set.
 */
public class InventoryPlayer extends InventoryBasic
{
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack field_70457_g;

    public InventoryPlayer(EntityPlayer player)
    {
        super("container.inventory", false, 0);
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g()
    {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a[this.field_70461_c] : null;
    }

    /** Stores as much of the stack as fits, first on stacks of the same item, then in empty slots (a creative
     * player keeps it all); true when any of it was stored. */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack == null || stack.field_77994_a == 0)
        {
            return false;
        }
        int before = stack.field_77994_a;
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
        {
            ItemStack slot = this.field_70462_a[i];
            if (slot != null && slot.func_77973_b() == stack.func_77973_b() && slot.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(slot, stack))
            {
                int moved = Math.min(stack.field_77994_a, Math.min(slot.func_77976_d(), this.func_70297_j_()) - slot.field_77994_a);
                if (moved > 0)
                {
                    slot.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                }
            }
        }
        for (int i = 0; i < this.field_70462_a.length && stack.field_77994_a > 0; i++)
        {
            if (this.field_70462_a[i] == null)
            {
                this.field_70462_a[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        if (stack.field_77994_a > 0 && this.field_70458_d.field_71075_bZ.field_75098_d)
        {
            stack.field_77994_a = 0;
        }
        return stack.field_77994_a < before;
    }

    /** The stack held on the cursor while a container is open. */
    public ItemStack func_70445_o()
    {
        return this.field_70457_g;
    }

    public void func_70437_b(ItemStack stack)
    {
        this.field_70457_g = stack;
    }

    public int func_70302_i_()
    {
        return this.field_70462_a.length + this.field_70460_b.length;
    }

    public ItemStack func_70301_a(int slot)
    {
        return slot < this.field_70462_a.length ? this.field_70462_a[slot] : this.field_70460_b[slot - this.field_70462_a.length];
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        if (slot < this.field_70462_a.length)
        {
            this.field_70462_a[slot] = stack;
        }
        else
        {
            this.field_70460_b[slot - this.field_70462_a.length] = stack;
        }
    }

    public boolean func_70300_a(EntityPlayer player)
    {
        return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
    }

    public NBTTagList func_70442_a(NBTTagList list)
    {
        for (int i = 0; i < this.func_70302_i_(); i++)
        {
            ItemStack stack = this.func_70301_a(i);
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte)(i < 36 ? i : i - 36 + 100));
                stack.func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list)
    {
        this.field_70462_a = new ItemStack[36];
        this.field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound tag = list.func_150305_b(i);
            // Slot numbers outside 0..35 and 100..103 are not checked here, unlike Minecraft,
            // which skips them.
            int slot = tag.func_74771_c("Slot") & 255;
            this.func_70299_a(slot < 100 ? slot : slot - 100 + 36, ItemStack.func_77949_a(tag));
        }
    }
}
