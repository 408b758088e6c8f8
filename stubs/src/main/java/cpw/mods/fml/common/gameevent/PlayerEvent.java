/* Stand-in for the host: FML's player events (log in and out). */
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent extends Event
{
    public PlayerEvent(EntityPlayer player)
    {
    }

    public static class PlayerLoggedInEvent extends PlayerEvent
    {
        public PlayerLoggedInEvent(EntityPlayer player)
        {
            super(player);
        }
    }
}
