/*
 * Builds its own game folder with two skins and a text file in the texture cache, starts the game
 * on it and logs a player in. It then checks what was counted at load, what the custom resource
 * pack serves, and which texture the renderers pick for a werewolf, a were-villager and an alpha
 * wolf across fur values, time of day, a config switch and taming. Entities are spawned on the
 * server, and their textures are read from the client copies, found by entity id, after Start.tick
 * runs a tick.
 */
package com.cyrero.howlingmoon.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.entities.EntityAlphaWolf;
import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.entities.EntityWerewolf;
import com.cyrero.howlingmoon.handler.ConfigHandler;
import com.cyrero.howlingmoon.start.Start;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Werewolf skins a player put in the cache folder before the game started (a game folder made here, as the Game
 * helper makes its folder only as it loads), and the fur textures the renderers pick.
 */
public class CustomWerewolfTexturesTest
{
    /**
     * Different contents so a read of A or B can be matched to the file it came from.
     */
    private static final byte[] FIRST = "first skin".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SECOND = "second skin".getBytes(StandardCharsets.UTF_8);
    private static final ResourceLocation A = new ResourceLocation("howlingmoon", "textures/custom/a.png");
    private static final ResourceLocation B = new ResourceLocation("howlingmoon", "textures/custom/b.png");
    /**
     * Prefix shared by the built-in mob textures.
     */
    private static final String MOB = "howlingmoon:textures/mob/";
    private static MinecraftServer server;
    private static WorldServer world;

    @BeforeClass
    public static void load() throws Exception
    {
        File dir = Files.createTempDirectory("howlingmoon").toFile();
        File cache = new File(dir, "config/HowlingMoonTextures");
        cache.mkdirs();
        // b.png is written before a.png, so the [A, B] order asserted below is not the order of
        // creation.
        Files.write(new File(cache, "b.png").toPath(), SECOND);
        Files.write(new File(cache, "a.png").toPath(), FIRST);
        // A file that is not a png, holding a skin's bytes, to show that only png files are taken.
        Files.write(new File(cache, "notes.txt").toPath(), FIRST);
        // The cache is filled before this load so the count and list asserted below include its
        // files.
        Start.load(dir, true);
        server = new MinecraftServer(new File(dir, "world"));
        world = server.func_71218_a(0);
        // Logs "Player" in so a client world exists to hold copies of what is spawned on the
        // server.
        Start.logIn(server, "Player", true);
    }

    @Test
    public void texturesInTheCacheFolderAreCountedAndServed() throws Exception
    {
        // Two of the three files count: notes.txt is left out, and the list runs a then b.
        assertEquals(2, CustomWerewolfTextures.textureCount);
        assertEquals(Arrays.asList(A, B), CustomWerewolfTextures.customTextures);

        List<IResourcePack> packs = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), "field_110449_ao");
        IResourcePack pack = packs.get(0);
        // The pack serves the howlingmoon domain, reports both skins and returns their bytes, but
        // reports neither the text file nor a built-in mob texture.
        assertTrue(pack.func_110587_b().contains("howlingmoon"));
        assertTrue(pack.func_110589_b(A));
        assertTrue(pack.func_110589_b(B));
        assertFalse(pack.func_110589_b(new ResourceLocation("howlingmoon", "textures/custom/notes.txt")));
        assertFalse(pack.func_110589_b(new ResourceLocation(MOB + "werewolf_white.png")));
        assertArrayEquals(FIRST, read(pack.func_110590_a(A)));
        assertArrayEquals(SECOND, read(pack.func_110590_a(B)));
    }

    @Test
    public void renderersPickEachFurTexture()
    {
        EntityWerewolf werewolf = spawn(new EntityWerewolf(world));
        EntityWereVillager villager = spawn(new EntityWereVillager(world));
        EntityAlphaWolf alpha = spawn(new EntityAlphaWolf(world));
        ResourceLocation[] fur = {new ResourceLocation(MOB + "werewolf_white.png"), new ResourceLocation(MOB + "werewolf_black.png"),
            new ResourceLocation(MOB + "werewolf_timber.png"), new ResourceLocation(MOB + "werewolf_killerwolf.png"), A, B};
        ResourceLocation villagerSkin = new ResourceLocation(MOB + "werewolf_villager.png");

        // By day a were-villager is calm and shows its villager skin whatever its fur.
        world.func_72877_b(1000L);
        villager.setFurColor(1);
        tick();
        assertEquals(villagerSkin, texture(villager));
        world.func_72877_b(13000L);
        // Colors 0 to 3 are the built-in furs and 4 and 5 the custom skins in list order, so color
        // 5 gives B to both; 6 is past them, so the werewolf falls back to white and the
        // were-villager to its villager skin.
        for (int color = 0; color < 7; color++)
        {
            werewolf.setFurColor(color);
            villager.setFurColor(color);
            tick();
            assertEquals(color < 6 ? fur[color] : fur[0], texture(werewolf));
            assertEquals(color < 6 ? fur[color] : villagerSkin, texture(villager));
        }
        // With custom textures off, color 4 falls back just as an out-of-range color does; the
        // switch is turned back on at the end.
        ConfigHandler.customTextureWolf = false;
        werewolf.setFurColor(4);
        villager.setFurColor(4);
        tick();
        assertEquals(fur[0], texture(werewolf));
        assertEquals(villagerSkin, texture(villager));
        ConfigHandler.customTextureWolf = true;

        assertEquals(new ResourceLocation(MOB + "alphawolf.png"), texture(alpha));
        // Taming changes the alpha wolf's texture from alphawolf.png to direwolf.png after a tick.
        alpha.setTamed(true);
        tick();
        assertEquals(new ResourceLocation(MOB + "direwolf.png"), texture(alpha));
    }

    private static <T extends Entity> T spawn(T entity)
    {
        // All three entities are spawned at this one point, at the ground level World defines.
        entity.func_70012_b(3.5D, World.GROUND_LEVEL, 3.5D, 0.0F, 0.0F);
        world.func_72838_d(entity);
        return entity;
    }

    private static void tick()
    {
        Start.tick(server, true);
    }

    /** The texture the renderer registered for the entity's class gives the client's copy of it. */
    private static ResourceLocation texture(Entity entity)
    {
        // The renderer comes from the class registry; any renderer other than the werewolf or
        // were-villager one is cast to the alpha wolf's.
        Entity seen = Minecraft.func_71410_x().field_71441_e.func_73045_a(entity.func_145782_y());
        Render render = RenderManager.field_78727_a.func_78713_a(seen);
        if (render instanceof RenderWerewolf)
        {
            return ((RenderWerewolf)render).func_110775_a(seen);
        }
        return render instanceof RenderWereVillager ? ((RenderWereVillager)render).func_110775_a(seen) : ((RenderAlphaWolf)render).func_110775_a(seen);
    }

    private static byte[] read(InputStream in) throws Exception
    {
        // 64 bytes is more than either skin, and copyOf trims to the count read, which the asserts
        // expect to be 10 for FIRST and 11 for SECOND.
        byte[] bytes = new byte[64];
        int length = in.read(bytes);
        in.close();
        return Arrays.copyOf(bytes, length);
    }
}
