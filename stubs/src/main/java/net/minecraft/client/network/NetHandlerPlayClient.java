/* Stand-in for the host: the client end of the connection, which applies the server's vanilla packets to the
 * client world. */
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;

public class NetHandlerPlayClient implements INetHandler
{
    private final NetworkManager netManager = new NetworkManager();
    public WorldClient field_147300_g;
    /** Stand-in only: the server end of this connection. */
    public NetHandlerPlayServer serverHandler;

    public NetHandlerPlayClient(WorldClient world, NetHandlerPlayServer serverHandler)
    {
        this.field_147300_g = world;
        this.serverHandler = serverHandler;
        serverHandler.clientHandler = this;
    }

    /** Stand-in only: the client joins the server as this server player: a client world beside the player's
     * server world, the connection between them, and the client's own player (same entity id) in it. */
    public static EntityClientPlayerMP joinServer(EntityPlayerMP serverPlayer)
    {
        WorldServer serverWorld = (WorldServer)serverPlayer.field_70170_p;
        WorldClient world = new WorldClient(serverWorld.field_73011_w.field_76574_g);
        NetHandlerPlayClient handler = new NetHandlerPlayClient(world, serverPlayer.field_71135_a);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = world;
        EntityClientPlayerMP player = new EntityClientPlayerMP(mc, world, serverPlayer.func_70005_c_(), handler);
        player.func_70012_b(serverPlayer.field_70165_t, serverPlayer.field_70163_u + player.field_70129_M, serverPlayer.field_70161_v, serverPlayer.field_70177_z, serverPlayer.field_70125_A);
        mc.field_71439_g = player;
        world.func_73027_a(serverPlayer.func_145782_y(), player);
        serverWorld.connectClient(world, handler, player, serverPlayer);
        return player;
    }

    public void func_147244_a(S12PacketEntityVelocity packet)
    {
        Entity entity = this.field_147300_g.func_73045_a(packet.func_149412_c());
        if (entity != null)
        {
            entity.func_70016_h(packet.func_149411_d() / 8000.0D, packet.func_149410_e() / 8000.0D, packet.func_149409_f() / 8000.0D);
        }
    }

    public void func_147273_a(S35PacketUpdateTileEntity packet)
    {
        TileEntity tile = this.field_147300_g.func_147438_o(packet.func_148856_c(), packet.func_148855_d(), packet.func_148854_e());
        if (tile != null)
        {
            tile.onDataPacket(this.netManager, packet);
        }
    }
}
