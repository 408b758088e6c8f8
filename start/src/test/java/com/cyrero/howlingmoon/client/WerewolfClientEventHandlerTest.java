/*
 * These tests check how a werewolf looks on the client, using a shared client game in which the
 * client player is a tier-3 werewolf. Each test first sets the player's form through transform(),
 * which presses the L key and waits for the server's copy to agree. It then checks the pre-render
 * event, the bound fur texture, the swapped view renderer and what the crosshair hits, or the
 * infrared and scent particles. game, player and props are static and set up once, so each test
 * sets the form it needs and kills what it spawned before it ends. drawnAsWerewolf clears the
 * texture manager's last bound texture before posting, so a texture seen afterwards was bound
 * during that post.
 */
package com.cyrero.howlingmoon.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.handler.ConfigHandler;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * The client's looks of a werewolf (WerewolfClientEventHandler, with ClientProxy's particles): players in wolf
 * form drawn by the werewolf model with a paw in first person and a raised view, and infrared and scent
 * particles.
 */
public class WerewolfClientEventHandlerTest
{
    /**
     * Shared by both tests because the class fixture runs only once; a test cannot rely on the
     * form the previous test left.
     */
    private static Game game;
    private static EntityPlayer player;
    private static WerewolfPlayer props;

    /** A werewolf player of tier 3 (infrared needs ability level 3), in human form. */
    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
        player = game.clientPlayer();
        // props belongs to the client player, while the next two lines change the server player;
        // the tick at the end lets a tick pass before any test reads props.
        props = WerewolfPlayer.get(player);
        WerewolfPlayer.get(game.player).addSavagery(5000);
        WerewolfPlayer.get(game.player).setWerewolf(true);
        game.tick(1);
    }

    /** The transform key, as the player takes the other form; the view follows a tick later. */
    private static void transform(boolean transformed)
    {
        // The key toggles the form, so it is pressed only when the forms differ; pressing it
        // regardless would undo a form that is already right.
        if (props.getTransformed() != transformed)
        {
            Keyboard.pressKey(Keyboard.KEY_L, 'l');
        }
        game.tick(2);
        // The assertion reads the server's copy, so it fails unless the key press reached the
        // server within the two ticks.
        assertEquals(transformed, WerewolfPlayer.get(game.player).getTransformed());
    }

    /** Posts the event the player renderer posts before drawing the body: true when canceled. */
    private static boolean drawnAsWerewolf(EntityPlayer drawn)
    {
        // With bound cleared, a non-null value after the post can only come from a listener of
        // this one event.
        Minecraft.func_71410_x().func_110434_K().bound = null;
        // The event carries the vanilla player renderer from the render manager and a partial tick
        // of 0.5; post returns true when a listener canceled it, which here means the werewolf
        // model drew instead.
        return MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(drawn, (RenderPlayer)RenderManager.field_78727_a.field_78729_o.get(EntityPlayer.class), 0.5F));
    }

    private static <T extends Entity> T spawn(T entity, double dx, double dz)
    {
        // Both offsets are taken from the server player's position, at ground height, with yaw and
        // pitch zero.
        entity.func_70012_b(game.player.field_70165_t + dx, World.GROUND_LEVEL, game.player.field_70161_v + dz, 0.0F, 0.0F);
        game.world.func_72838_d(entity);
        return entity;
    }

    @Test
    public void transformedPlayersAreDrawnAsWerewolvesWithAPawAndARaisedView()
    {
        Minecraft mc = Minecraft.func_71410_x();
        RenderPlayer vanillaRender = (RenderPlayer)RenderManager.field_78727_a.field_78729_o.get(EntityPlayer.class);
        EntityPlayerMP other = game.logIn("Other");
        other.func_70107_b(other.field_70165_t, other.field_70163_u, other.field_70161_v - 40.0D);
        WerewolfPlayer.get(other).setWerewolf(true);
        WerewolfPlayer.get(other).setTexture(2);
        WerewolfPlayer.get(game.player).setTexture(1, Side.SERVER);
        transform(false);
        // Kept so the end of the test can check that returning to human form puts back the very
        // same renderer.
        EntityRenderer vanillaView = mc.field_71460_t;
        // A villager two blocks ahead, on a pillar whose top is just above a man's eyes, below a werewolf's.
        int x = (int)Math.floor(player.field_70165_t) + 2;
        int z = (int)Math.floor(player.field_70161_v);
        // One block above the eye's block; e.g. eyes at y 65.62 give top 66, so stone fills up to
        // y 65 and the villager stands at y 67.
        int top = (int)Math.floor(player.field_70163_u + player.func_70047_e()) + 1;
        for (int y = World.GROUND_LEVEL; y < top; y++)
        {
            game.world.func_147449_b(x, y, z, Blocks.field_150348_b);
        }
        EntityVillager villager = new EntityVillager(game.world);
        villager.func_70012_b(x + 0.5D, top + 1.0D, z + 0.5D, 0.0F, 0.0F);
        game.world.func_72838_d(villager);
        // Two blocks west of the pillar's centre, with yaw -90 facing east toward it.
        player.func_70012_b(x - 1.5D, player.field_70163_u, z + 0.5D, -90.0F, 0.0F);
        game.tick(2);
        // The client's copy of the other player, looked up by entity id, is the one the renderer
        // would draw.
        EntityPlayer otherSeen = (EntityPlayer)mc.field_71441_e.func_73045_a(other.func_145782_y());
        assertFalse(drawnAsWerewolf(player));
        // As a man the eyes are below the pillar's top, so nothing lies under the crosshair.
        assertNull(mc.field_71476_x);

        transform(true);
        WerewolfPlayer.get(other).setTransformedServer(true);
        // Stored so the test can show that the raised view moves only the camera, never the
        // player's position.
        double y = player.field_70163_u;
        game.tick(2);
        // Each in his own fur.
        assertTrue(drawnAsWerewolf(player));
        assertEquals(new ResourceLocation("howlingmoon:textures/mob/werewolf_black.png"), mc.func_110434_K().bound);
        assertTrue(drawnAsWerewolf(otherSeen));
        assertEquals(new ResourceLocation("howlingmoon:textures/mob/werewolf_timber.png"), mc.func_110434_K().bound);
        assertTrue(mc.field_71460_t instanceof EntityRenderBeast);
        // The raised eye now clears the pillar and hits the client's copy of the villager.
        assertSame(mc.field_71441_e.func_73045_a(villager.func_145782_y()), mc.field_71476_x.field_72308_g);
        assertEquals(y, player.field_70163_u, 1.0E-9D);
        // In first person the arm is drawn by the paw renderer in the player's fur; the biped keeps its arm.
        RenderWerewolfHand hand = (RenderWerewolfHand)RenderManager.field_78727_a.func_78713_a(player);
        // The paw renderer keeps the vanilla player renderer it replaced as its parent.
        assertSame(vanillaRender, hand.parent);
        ModelRenderer arm = hand.biped.field_78112_f;
        // Drawing the first-person arm must bind the player's own fur and leave the biped's arm
        // object unchanged.
        hand.func_82441_a(player);
        assertEquals(new ResourceLocation("howlingmoon:textures/mob/werewolf_black.png"), mc.func_110434_K().bound);
        assertSame(arm, hand.biped.field_78112_f);

        // The config switch is static, so it is reset below; while it is set, one tick is enough
        // to go back to vanilla drawing.
        ConfigHandler.disableRender = true;
        game.tick(1);
        assertFalse(drawnAsWerewolf(player));
        assertFalse(drawnAsWerewolf(otherSeen));
        assertSame(vanillaRender, RenderManager.field_78727_a.func_78713_a(player));
        ConfigHandler.disableRender = false;

        transform(false);
        WerewolfPlayer.get(other).setTransformedServer(false);
        assertFalse(drawnAsWerewolf(player));
        assertFalse(drawnAsWerewolf(otherSeen));
        assertSame(vanillaView, mc.field_71460_t);
        assertSame(vanillaRender, RenderManager.field_78727_a.func_78713_a(player));
        // Removed so the pillar's villager does not affect the particle test.
        villager.func_70106_y();
        game.tick(1);
    }

    @Test
    public void infraredAndScentParticlesForLivingEntitiesNearby()
    {
        transform(true);
        EntityCreeper creeper = spawn(new EntityCreeper(game.world), 3.0D, 0.0D);
        EntityVillager villager = spawn(new EntityVillager(game.world), -3.0D, 0.0D);
        EntityVillager far = spawn(new EntityVillager(game.world), 0.0D, 20.0D);
        List<EntityFX> particles = Minecraft.func_71410_x().field_71452_i.particles;
        // With 4 in the first slot, the R key below brings the vision state to 2 with night vision
        // on.
        props.abilitySlot1 = 4;
        Keyboard.pressKey(Keyboard.KEY_R, 'r');
        // Cleared after the key press and before the tick, so only the particles of that tick are
        // counted.
        particles.clear();
        game.tick(1);
        assertEquals(2, props.getVisionState());
        assertTrue(props.getNightVisionOn());
        List<EntityFX> infrared = particlesAt(EntityParticleFXInfrared.class, creeper);
        assertEquals(1, infrared.size());
        // The creeper's particle and the villager's have their two checked colour channels
        // reversed, 1 and 0 against 0 and 1, so hostile and peaceful entities are told apart.
        assertEquals(1.0F, infrared.get(0).func_70534_d(), 0.0F);
        assertEquals(0.0F, infrared.get(0).func_70542_f(), 0.0F);
        infrared = particlesAt(EntityParticleFXInfrared.class, villager);
        assertEquals(1, infrared.size());
        assertEquals(0.0F, infrared.get(0).func_70534_d(), 0.0F);
        assertEquals(1.0F, infrared.get(0).func_70542_f(), 0.0F);
        // None for the player himself or beyond 16 blocks, and none at all once the key turns it off.
        assertEquals(2, particles.size());
        Keyboard.pressKey(Keyboard.KEY_R, 'r');
        particles.clear();
        game.tick(1);
        assertFalse(props.getNightVisionOn());
        assertTrue(particles.isEmpty());

        // The target is the client's copy of the far villager; with it set, only the target leaves
        // a scent, even at 20 blocks.
        props.target = Minecraft.func_71410_x().field_71441_e.func_73045_a(far.func_145782_y());
        game.tick(1);
        assertEquals(1, particlesAt(EntityParticleFXScent.class, far).size());
        assertEquals(1, particles.size());
        props.trackAll = true;
        particles.clear();
        game.tick(1);
        assertEquals(1, particlesAt(EntityParticleFXScent.class, creeper).size());
        assertEquals(1, particlesAt(EntityParticleFXScent.class, villager).size());
        // With trackAll on, the two near entities each leave one scent and nothing else appears in
        // that tick, not even the far target's.
        assertEquals(2, particles.size());
        // A target that dies is dropped, and leaves no trail.
        props.trackAll = false;
        far.func_70106_y();
        particles.clear();
        game.tick(1);
        // Killing the server's villager clears the client's target within one tick.
        assertNull(props.target);
        assertTrue(particles.isEmpty());
        creeper.func_70106_y();
        villager.func_70106_y();
        game.tick(1);
    }

    /** The particles of the type within the entity's box (widened by its width). */
    private static List<EntityFX> particlesAt(Class<? extends EntityFX> type, Entity server)
    {
        // Particles live on the client, so the entity is looked up in the client world by the
        // server entity's id.
        Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(server.func_145782_y());
        List<EntityFX> found = new ArrayList<EntityFX>();
        for (EntityFX particle : Minecraft.func_71410_x().field_71452_i.particles)
        {
            // Only x and z are compared, each within the entity's width plus 0.1, e.g. 0.7 for a
            // villager of width 0.6; height is ignored.
            if (type.isInstance(particle) && Math.abs(particle.field_70165_t - entity.field_70165_t) <= entity.field_70130_N + 0.1D
                    && Math.abs(particle.field_70161_v - entity.field_70161_v) <= entity.field_70130_N + 0.1D)
            {
                found.add(particle);
            }
        }
        return found;
    }
}
