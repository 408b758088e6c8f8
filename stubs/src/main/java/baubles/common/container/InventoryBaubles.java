/* Stand-in for the host: Baubles' inventory of a player's worn baubles: slot 0 amulet, 1 and 2 rings, 3 belt. */
package baubles.common.container;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryBaubles implements IInventory
{
    private static final BaubleType[] slotTypes = { BaubleType.AMULET, BaubleType.RING, BaubleType.RING, BaubleType.BELT };

    private final ItemStack[] stackList = new ItemStack[4];
    private final EntityPlayer player;

    public InventoryBaubles(EntityPlayer player)
    {
        this.player = player;
    }

    public int func_70302_i_()
    {
        return this.stackList.length;
    }

    public ItemStack func_70301_a(int slot)
    {
        return slot >= this.stackList.length ? null : this.stackList[slot];
    }

    /** Taking the last item out of a slot unequips it. */
    public ItemStack func_70298_a(int slot, int amount)
    {
        ItemStack stack = this.stackList[slot];
        if (stack == null)
        {
            return null;
        }
        if (stack.field_77994_a > amount)
        {
            return stack.func_77979_a(amount);
        }
        this.stackList[slot] = null;
        ((IBauble)stack.func_77973_b()).onUnequipped(stack, this.player);
        return stack;
    }

    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = this.stackList[slot];
        this.stackList[slot] = null;
        return stack;
    }

    /** The bauble taken out is unequipped and the one put in equipped, as Baubles does. */
    public void func_70299_a(int slot, ItemStack stack)
    {
        if (this.stackList[slot] != null)
        {
            ((IBauble)this.stackList[slot].func_77973_b()).onUnequipped(this.stackList[slot], this.player);
        }
        this.stackList[slot] = stack;
        if (stack != null)
        {
            ((IBauble)stack.func_77973_b()).onEquipped(stack, this.player);
        }
    }

    public String func_145825_b()
    {
        return "Baubles";
    }

    public boolean func_145818_k_()
    {
        return false;
    }

    public int func_70297_j_()
    {
        return 1;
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

    /** A bauble of the slot's kind that lets the player wear it. */
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return stack != null && stack.func_77973_b() instanceof IBauble
            && ((IBauble)stack.func_77973_b()).getBaubleType(stack) == slotTypes[slot]
            && ((IBauble)stack.func_77973_b()).canEquip(stack, this.player);
    }
}
