/* Stand-in for the host: Forge's events of a player using an item; Finish is posted when the use is done. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerUseItemEvent extends PlayerEvent
{
    public final ItemStack item;

    public PlayerUseItemEvent(EntityPlayer player, ItemStack item)
    {
        super(player);
        this.item = item;
    }

    public static class Finish extends PlayerUseItemEvent
    {
        public Finish(EntityPlayer player, ItemStack item)
        {
            super(player, item);
        }
    }
}
