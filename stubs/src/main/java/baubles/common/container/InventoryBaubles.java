/* Stand-in for the host: Baubles' inventory of a player's worn baubles: slot 0 amulet, 1 and 2 rings, 3 belt. */
package baubles.common.container;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryBaubles extends InventoryBasic
{
    private static final BaubleType[] slotTypes = { BaubleType.AMULET, BaubleType.RING, BaubleType.RING, BaubleType.BELT };

    private final EntityPlayer player;

    public InventoryBaubles(EntityPlayer player)
    {
        super("Baubles", false, 4);
        this.player = player;
    }

    /** The bauble taken out is unequipped and the one put in equipped, as Baubles does. */
    public void func_70299_a(int slot, ItemStack stack)
    {
        ItemStack old = this.func_70301_a(slot);
        if (old != null)
        {
            ((IBauble)old.func_77973_b()).onUnequipped(old, this.player);
        }
        super.func_70299_a(slot, stack);
        if (stack != null)
        {
            ((IBauble)stack.func_77973_b()).onEquipped(stack, this.player);
        }
    }

    public int func_70297_j_()
    {
        return 1;
    }

    /** A bauble of the slot's kind that lets the player wear it. */
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return stack != null && stack.func_77973_b() instanceof IBauble
            && ((IBauble)stack.func_77973_b()).getBaubleType(stack) == slotTypes[slot]
            && ((IBauble)stack.func_77973_b()).canEquip(stack, this.player);
    }
}
