/* Stand-in for the host: Minecraft 1.7.10's container of the player's own inventory, open while no screen is. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container
{
    /** Slot i is inventory slot i: 0..8 the hot bar, 9..35 the rest, 36..39 the armour; the crafting grid is left out. */
    public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player)
    {
        for (int i = 0; i < 9; i++)
        {
            this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
        }
        for (int i = 9; i < 36; i++)
        {
            this.func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 4; i++)
        {
            this.func_75146_a(new Slot(inventory, 36 + i, 8, 8 + (3 - i) * 18));
        }
    }

    public boolean func_75145_c(EntityPlayer player)
    {
        return true;
    }
}
