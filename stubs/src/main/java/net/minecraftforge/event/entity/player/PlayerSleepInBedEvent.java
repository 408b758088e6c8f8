/* Stand-in for the host: Forge's event of a player trying to sleep; a handler may set the result. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerSleepInBedEvent extends PlayerEvent
{
    public EntityPlayer.EnumStatus result = null;

    public PlayerSleepInBedEvent(EntityPlayer player, int x, int y, int z)
    {
        super(player);
    }
}
