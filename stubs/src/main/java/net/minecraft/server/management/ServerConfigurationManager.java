/* Stand-in for the host: Minecraft 1.7.10's list of the players on the server and their logging in and out. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.UsernameCache;

public class ServerConfigurationManager
{
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

    public ServerConfigurationManager(MinecraftServer server)
    {
    }

    /** A player logs in: it gets its connection (a client at its other end joins, as the join game packet makes
     * it, before the player enters the world), joins the list and its world, and FML's login event is posted. */
    public void func_72355_a(NetworkManager manager, EntityPlayerMP player)
    {
        new NetHandlerPlayServer(player);
        if (manager.toClient)
        {
            NetHandlerPlayClient.joinServer(player);
        }
        UsernameCache.setUsername(player.func_110124_au(), player.func_70005_c_());
        this.func_72377_c(player);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void func_72377_c(EntityPlayerMP player)
    {
        this.field_72404_b.add(player);
        player.field_70170_p.func_72838_d(player);
    }

    public void func_72367_e(EntityPlayerMP player)
    {
        player.field_70170_p.func_72900_e(player);
        this.field_72404_b.remove(player);
    }
}
