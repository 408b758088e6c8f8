package com.cyrero.howlingmoon;

import java.io.File;
import java.nio.file.Files;

import com.cyrero.howlingmoon.start.Start;

import cpw.mods.fml.common.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/**
 * Test helper: the mod loaded through the start into a fresh host (a new temporary game folder), a server with
 * its overworld, and one player "Player" who logged in; with a client, the client plays him. Each test class
 * runs in its own JVM, so each makes one Game.
 */
public class Game
{
    public final File dir;
    public final boolean client;
    public final MinecraftServer server;
    public final WorldServer world;
    public final EntityPlayerMP player;

    private Game(boolean client, String... optionalMods) throws Exception
    {
        this.dir = Files.createTempDirectory("howlingmoon").toFile();
        this.client = client;
        for (String mod : optionalMods)
        {
            Loader.setModLoaded(mod, true);
        }
        Start.load(this.dir, client);
        this.server = new MinecraftServer(new File(this.dir, "world"));
        this.world = this.server.func_71218_a(0);
        this.player = Start.logIn(this.server, "Player", client);
    }

    /** The mod as a client loads it (ClientProxy), with the client playing "Player". */
    public static Game client(String... optionalMods) throws Exception
    {
        return new Game(true, optionalMods);
    }

    /** The mod as a dedicated server loads it (CommonProxy), with no client. */
    public static Game server(String... optionalMods) throws Exception
    {
        return new Game(false, optionalMods);
    }

    /** Another player logs in (no client plays him). */
    public EntityPlayerMP logIn(String name)
    {
        return Start.logIn(this.server, name, false);
    }

    public void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            Start.tick(this.server, this.client);
        }
    }

    public EntityClientPlayerMP clientPlayer()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }
}
