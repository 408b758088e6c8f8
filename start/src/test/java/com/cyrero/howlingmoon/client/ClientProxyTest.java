/*
 * Checks what the client start leaves registered: tile-entity, entity and item renderers, key
 * bindings, a single custom resource pack and its empty texture cache folder. A second test checks
 * that the client world mirrors the server world. Both tests read global state filled while the
 * shared game loads, so they need no setup beyond Game.client(). The second test spawns a werewolf
 * on the server and finds its copy on the client after a tick.
 */
package com.cyrero.howlingmoon.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.TileEntityBlockCharm;
import com.cyrero.howlingmoon.TileEntityBlockWard;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.entities.EntityAlphaWolf;
import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.entities.EntityWerewolf;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

/** The client proxy's preInit and init as the start runs them, and the start's client side. */
public class ClientProxyTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
    }

    @Test
    public void proxyRegistersRenderersKeysItemRenderersAndResourcePack()
    {
        Minecraft mc = Minecraft.func_71410_x();
        assertTrue(Werewolf.proxy instanceof ClientProxy);
        // Registry maps are read straight from the renderer dispatchers, keyed by class; a missing
        // registration comes back null and fails the instanceof.
        Map<Class<? extends net.minecraft.tileentity.TileEntity>, TileEntitySpecialRenderer> tiles = TileEntityRendererDispatcher.field_147556_a.field_147559_m;
        assertTrue(tiles.get(TileEntityBlockCharm.class) instanceof RenderTileEntityBlockCharm);
        assertTrue(tiles.get(TileEntityBlockWard.class) instanceof RenderTileEntityBlockWard);

        // The game's key-binding array, turned into a list so all four mod keys can be checked for
        // membership at once.
        List<KeyBinding> keys = Arrays.asList(mc.field_71474_y.field_74324_K);
        assertTrue(keys.containsAll(Arrays.asList(KeyBindings.menu, KeyBindings.transform, KeyBindings.ability1, KeyBindings.ability2)));

        Map<Class<? extends Entity>, Render> renders = RenderManager.field_78727_a.field_78729_o;
        assertTrue(renders.get(EntityAlphaWolf.class) instanceof RenderAlphaWolf);
        assertTrue(renders.get(EntityWerewolf.class) instanceof RenderWerewolf);
        assertTrue(renders.get(EntityWereVillager.class) instanceof RenderWereVillager);

        // Every variant of both items draws in every place, in its own texture, through a tile-entity renderer
        // that has no dispatcher and a tile that has no world.
        String[] charms = {"base", "calm", "savage", "sate"};
        String[] wards = {"base", "repel", "slow", "weakness"};
        // Four metas times every render type; meta picks the name from the arrays above, so meta 2
        // must bind charm_savage.png and ward_slow.png whatever the type.
        for (int meta = 0; meta < 4; meta++)
        {
            ItemStack charm = new ItemStack(Werewolf.charm, 1, meta);
            ItemStack ward = new ItemStack(Werewolf.ward, 1, meta);
            for (ItemRenderType type : ItemRenderType.values())
            {
                IItemRenderer charmRenderer = MinecraftForgeClient.getItemRenderer(charm, type);
                IItemRenderer wardRenderer = MinecraftForgeClient.getItemRenderer(ward, type);
                assertTrue(charmRenderer instanceof ItemRenderCharm);
                assertTrue(wardRenderer instanceof ItemRenderWard);
                charmRenderer.renderItem(type, charm);
                // bound holds the last texture the texture manager was asked to bind, so each
                // render call is checked right after it runs.
                assertEquals(new ResourceLocation("howlingmoon:textures/blocks/charm_" + charms[meta] + ".png"), mc.func_110434_K().bound);
                wardRenderer.renderItem(type, ward);
                assertEquals(new ResourceLocation("howlingmoon:textures/blocks/ward_" + wards[meta] + ".png"), mc.func_110434_K().bound);
            }
        }

        // The game's private resource-pack list, read by field name; exactly one pack is expected,
        // the custom werewolf one.
        List<IResourcePack> packs = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_110449_ao");
        assertEquals(1, packs.size());
        assertTrue(packs.get(0) instanceof CustomWerewolfResourcePack);
        // The cache folder is made under the game folder; with no file in it, nothing is counted.
        assertEquals(new File(game.dir, "config/HowlingMoonTextures"), CustomWerewolfTextures.cacheFile);
        assertTrue(CustomWerewolfTextures.cacheFile.isDirectory());
        // This game's cache folder holds no file, unlike the one CustomWerewolfTexturesTest fills
        // before loading.
        assertEquals(0, CustomWerewolfTextures.textureCount);
        assertTrue(CustomWerewolfTextures.customTextures.isEmpty());
    }

    @Test
    public void clientWorldBesideTheServersWithThePlayerAndTheServersEntities()
    {
        WorldClient world = Minecraft.func_71410_x().field_71441_e;
        EntityPlayer player = game.clientPlayer();
        // The client world is flagged remote, is a separate object from the server's, and is both
        // what the proxy returns and the world the client player is in.
        assertTrue(world.field_72995_K);
        assertNotSame(game.world, world);
        assertSame(world, Werewolf.proxy.getClientWorld());
        assertSame(world, player.field_70170_p);
        assertEquals("Player", player.func_70005_c_());
        // The client player shares the server player's entity id, so looking up that id in the
        // client world returns him.
        assertSame(player, world.func_73045_a(game.player.func_145782_y()));

        EntityWerewolf werewolf = new EntityWerewolf(game.world);
        // Placed four blocks from the player along x at y 64; its fur is set after spawning, and
        // one tick carries both to the client.
        werewolf.func_70012_b(game.player.field_70165_t + 4.0D, 64.0D, game.player.field_70161_v, 0.0F, 0.0F);
        game.world.func_72838_d(werewolf);
        werewolf.setFurColor(2);
        game.tick(1);
        Entity mirror = world.func_73045_a(werewolf.func_145782_y());
        assertTrue(mirror instanceof EntityWerewolf);
        assertNotSame(werewolf, mirror);
        assertEquals(2, ((EntityWerewolf)mirror).getFurColor());
        // The client copy is a separate object with the same fur and an x within 1.0E-6 of the
        // server's.
        assertEquals(werewolf.field_70165_t, mirror.field_70165_t, 1.0E-6D);
    }
}
