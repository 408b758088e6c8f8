package com.cyrero.howlingmoon.start;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import com.cyrero.howlingmoon.Werewolf;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * The start: does Forge's part for the mod and no more. It makes the @Mod class, fills its @Mod.Instance and
 * @SidedProxy fields, calls its pre-init, init and post-init handlers, then makes a forest world (its chunks
 * around the spawn populated by the registered world generators) with one player who logs in (and, unless "server" is
 * given, a client that plays him) and runs the ticks.
 * Arguments: "server", the optional mods that are present ("Baubles", "Thaumcraft", "Botania"), "ticks=N"
 * (default 200), "time=N" (the world time to start at; 0 is the morning of a full-moon day).
 */
public class Start
{
    public static void main(String[] args) throws Exception
    {
        boolean client = true;
        int ticks = 200;
        long time = 0;
        for (String arg : args)
        {
            if (arg.equals("server"))
            {
                client = false;
            }
            else if (arg.startsWith("ticks="))
            {
                ticks = Integer.parseInt(arg.substring(6));
            }
            else if (arg.startsWith("time="))
            {
                time = Long.parseLong(arg.substring(5));
            }
            else
            {
                Loader.setModLoaded(arg, true);
            }
        }
        File gameDir = new File("run").getAbsoluteFile();
        load(gameDir, client);
        System.out.println("Loaded howlingmoon on the " + (client ? "client" : "server") + " side; Baubles "
                + Loader.isModLoaded("Baubles") + ", Thaumcraft " + Loader.isModLoaded("Thaumcraft") + ", Botania " + Loader.isModLoaded("Botania"));

        MinecraftServer server = new MinecraftServer(new File(gameDir, "world"));
        WorldServer world = server.func_71218_a(0);
        world.func_72877_b(time);
        world.biome = BiomeGenBase.field_76767_f;
        for (int chunkX = -2; chunkX <= 2; chunkX++)
        {
            for (int chunkZ = -2; chunkZ <= 2; chunkZ++)
            {
                GameRegistry.generateWorld(chunkX, chunkZ, world, world.func_72863_F(), world.func_72863_F());
            }
        }
        EntityPlayerMP player = logIn(server, "Player", client);
        for (int i = 0; i < ticks; i++)
        {
            tick(server, client);
        }
        server.func_71260_j();

        Map<String, Integer> counts = new TreeMap<String, Integer>();
        for (Entity entity : world.field_72996_f)
        {
            String name = entity.getClass().getSimpleName();
            counts.put(name, counts.containsKey(name) ? counts.get(name) + 1 : 1);
        }
        System.out.println("After " + ticks + " ticks (world time " + world.func_72820_D() + "): entities " + counts);
        for (String line : player.receivedChat)
        {
            System.out.println("Chat: " + line);
        }
    }

    /** Forge's part: the mod object, its instance and proxy fields (the client or the server proxy), and its
     * three loading events, with the game folder's config folder. */
    public static Werewolf load(File gameDir, boolean client) throws Exception
    {
        Minecraft.func_71410_x().field_71412_D = gameDir;
        Werewolf mod = new Werewolf();
        for (Field field : Werewolf.class.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        send(mod, new FMLPreInitializationEvent(new File(gameDir, "config"), Werewolf.class.getAnnotation(Mod.class).modid()));
        send(mod, new FMLInitializationEvent());
        send(mod, new FMLPostInitializationEvent());
        return mod;
    }

    /** A player logs in to the server; with client, the client joins as him. */
    public static EntityPlayerMP logIn(MinecraftServer server, String name, boolean client)
    {
        EntityPlayerMP player = new EntityPlayerMP(server, server.func_71218_a(0), name);
        server.func_71203_ab().func_72355_a(new NetworkManager(client), player);
        return player;
    }

    /** One tick of the server, then of the client. */
    public static void tick(MinecraftServer server, boolean client)
    {
        server.func_71217_p();
        if (client)
        {
            Minecraft.func_71410_x().func_71407_l();
        }
    }

    /** Calls the mod's @Mod.EventHandler method that takes this event. */
    private static void send(Object mod, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
            {
                method.invoke(mod, event);
            }
        }
    }
}
