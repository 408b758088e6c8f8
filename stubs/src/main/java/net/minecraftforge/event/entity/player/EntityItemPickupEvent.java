/* Stand-in for the host: Forge's event of a player picking up an item (canceled, the item stays). */
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class EntityItemPickupEvent extends PlayerEvent
{
    public EntityItemPickupEvent(EntityPlayer player, EntityItem item)
    {
        super(player);
    }
}
