/* Stand-in for the host: Minecraft 1.7.10's container: the slots an open screen works on, written from the mod's calls. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
    public List field_75153_a = new ArrayList();
    public List field_75151_b = new ArrayList();
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot)
    {
        this.field_75151_b.add(slot);
        this.field_75153_a.add(null);
        return slot;
    }

    public Slot func_75139_a(int index)
    {
        return (Slot)this.field_75151_b.get(index);
    }

    /** Tells the watchers of each slot whose stack changed since the last call. */
    public void func_75142_b()
    {
        for (int i = 0; i < this.field_75151_b.size(); i++)
        {
            ItemStack current = this.func_75139_a(i).func_75211_c();
            if (!ItemStack.func_77989_b((ItemStack)this.field_75153_a.get(i), current))
            {
                ItemStack copy = current == null ? null : current.func_77946_l();
                this.field_75153_a.set(i, copy);
                for (Object crafter : this.field_75149_d)
                {
                    ((ICrafting)crafter).func_71111_a(this, i, copy);
                }
            }
        }
    }

    public void func_75130_a(IInventory inventory)
    {
        this.func_75142_b();
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click: moves the slot's stack elsewhere in the container; by default nothing moves. */
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        return null;
    }

    /**
     * A click on a slot (-999: outside the screen). Mode 0 is a plain click, button 0 left (the whole
     * stack) and 1 right (half a stack, or one item); mode 1 is a shift-click. The stack held on the
     * cursor is the player inventory's. Returns a copy of what the slot held.
     */
    public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player)
    {
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        if (mode == 1)
        {
            ItemStack moved = index < 0 ? null : this.func_82846_b(player, index);
            return moved == null ? null : moved.func_77946_l();
        }
        if (mode != 0 || index < 0)
        {
            if (mode == 0 && index == -999 && held != null)
            {
                player.func_71019_a(button == 0 ? held : held.func_77979_a(1), true);
                if (button == 0 || held.field_77994_a <= 0)
                {
                    inventory.func_70437_b(null);
                }
            }
            return null;
        }
        Slot slot = this.func_75139_a(index);
        ItemStack inSlot = slot.func_75211_c();
        ItemStack result = inSlot == null ? null : inSlot.func_77946_l();
        if (inSlot == null)
        {
            if (held != null && slot.func_75214_a(held))
            {
                slot.func_75215_d(held.func_77979_a(Math.min(button == 0 ? held.field_77994_a : 1, slot.func_75219_a())));
            }
        }
        else if (slot.func_82869_a(player))
        {
            if (held == null)
            {
                ItemStack taken = slot.func_75209_a(button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2);
                inventory.func_70437_b(taken);
                slot.func_82870_a(player, taken);
            }
            else if (slot.func_75214_a(held))
            {
                if (held.func_77969_a(inSlot) && ItemStack.func_77970_a(held, inSlot))
                {
                    int room = Math.min(slot.func_75219_a(), inSlot.func_77976_d()) - inSlot.field_77994_a;
                    int amount = Math.min(button == 0 ? held.field_77994_a : 1, room);
                    if (amount > 0)
                    {
                        held.field_77994_a -= amount;
                        inSlot.field_77994_a += amount;
                    }
                }
                else if (held.field_77994_a <= slot.func_75219_a())
                {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(inSlot);
                }
            }
            else if (held.func_77969_a(inSlot) && ItemStack.func_77970_a(held, inSlot) && held.field_77994_a + inSlot.field_77994_a <= held.func_77976_d())
            {
                // A slot that takes nothing in (a result slot) gives its whole stack to the held one.
                ItemStack taken = slot.func_75209_a(inSlot.field_77994_a);
                held.field_77994_a += taken.field_77994_a;
                slot.func_82870_a(player, taken);
            }
        }
        if (inventory.func_70445_o() != null && inventory.func_70445_o().field_77994_a <= 0)
        {
            inventory.func_70437_b(null);
        }
        slot.func_75218_e();
        return result;
    }

    /** The player's cursor stack falls to the ground when the screen closes. */
    public void func_75134_a(EntityPlayer player)
    {
        ItemStack held = player.field_71071_by.func_70445_o();
        if (held != null)
        {
            player.func_71019_a(held, false);
            player.field_71071_by.func_70437_b(null);
        }
    }
}
