/* Stand-in for the host: the Minecraft 1.7.10 server: its worlds, its players and its tick, which posts FML's
 * server and world tick events around each world's tick. */
package net.minecraft.server;

import java.io.File;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;

public class MinecraftServer
{
    private static MinecraftServer mcServer;

    public WorldServer[] field_71305_c;
    private final ServerConfigurationManager field_71318_t;
    private final MapStorage mapStorage;

    /** Makes the server with its overworld; saved data goes into <saveDirectory>/data. */
    public MinecraftServer(File saveDirectory)
    {
        mcServer = this;
        this.mapStorage = new MapStorage(saveDirectory == null ? null : new File(saveDirectory, "data"));
        this.field_71305_c = new WorldServer[] {new WorldServer(this, 0, this.mapStorage)};
        this.field_71318_t = new ServerConfigurationManager(this);
    }

    public static MinecraftServer func_71276_C()
    {
        return mcServer;
    }

    public ServerConfigurationManager func_71203_ab()
    {
        return this.field_71318_t;
    }

    public WorldServer func_71218_a(int dimension)
    {
        for (WorldServer world : this.field_71305_c)
        {
            if (world.field_73011_w.field_76574_g == dimension)
            {
                return world;
            }
        }
        // An unknown dimension gives the overworld in this stub; Forge's server loads that
        // dimension instead.
        return this.field_71305_c[0];
    }

    public void func_71217_p()
    {
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (WorldServer world : this.field_71305_c)
        {
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
            world.func_72835_b();
            world.func_72939_s();
            world.updateTrackedEntities();
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** Saves the worlds' data. */
    public void func_71260_j()
    {
        this.mapStorage.func_75744_a();
    }
}
