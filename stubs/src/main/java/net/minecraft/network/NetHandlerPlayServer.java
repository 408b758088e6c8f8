/* Stand-in for the host: the server end of a player's connection. The client end, when the Minecraft
 * stand-in plays this player, is clientHandler; vanilla packets sent here are processed by it at once. */
package net.minecraft.network;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler
{
    public EntityPlayerMP field_147369_b;
    /** Stand-in only: the client end, or null for a player no client plays. */
    public NetHandlerPlayClient clientHandler;

    public NetHandlerPlayServer(EntityPlayerMP player)
    {
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    public void func_147359_a(Packet packet)
    {
        if (this.clientHandler != null)
        {
            packet.func_148833_a(this.clientHandler);
        }
    }
}
