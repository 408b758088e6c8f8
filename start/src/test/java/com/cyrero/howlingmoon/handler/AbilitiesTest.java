package com.cyrero.howlingmoon.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.client.gui.GuiWerewolfMenu;
import com.cyrero.howlingmoon.entities.EntityCarry;
import com.cyrero.howlingmoon.packets.LiftEntity;
import com.cyrero.howlingmoon.packets.PacketDispatcher;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/** Tier and ability level, and the keys as the client player presses them. */
public class AbilitiesTest
{
    private static Game game;
    private static WerewolfPlayer server;
    private static WerewolfPlayer client;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client("Baubles");
        server = WerewolfPlayer.get(game.player);
        client = WerewolfPlayer.get(game.clientPlayer());
    }

    private static void press(int key, char character)
    {
        Keyboard.pressKey(key, character);
        game.tick(1);
    }

    /** The player uses what the first ability slot holds (key R). */
    private static void use(int slotValue)
    {
        client.abilitySlot1 = slotValue;
        press(Keyboard.KEY_R, 'r');
    }

    /** The transformed client player turns his head to the entity in front of him (+z); his view is a block
     * higher (EntityRenderBeast). */
    private static void lookAt(Entity target)
    {
        EntityPlayer player = game.clientPlayer();
        double dy = (target.field_70121_D.field_72338_b + target.field_70121_D.field_72337_e) / 2.0D - player.field_70163_u - player.func_70047_e() - 1.0D;
        player.field_70125_A = (float)-Math.toDegrees(Math.atan2(dy, target.field_70161_v - player.field_70161_v));
    }

    /** The tier from savagery and from the lycanthropy ring; an ability above the player's level
     * is refused only with tierSpecific. */
    @Test
    public void tierAndAbilityLevel()
    {
        server.setWerewolf(true);
        server.setTransformedServer(true);
        server.setSavagery(0, Side.SERVER);
        server.berserkTime = 0;
        use(7);
        assertEquals(0, server.berserkTime);
        ConfigHandler.tierSpecific = false;
        use(7);
        ConfigHandler.tierSpecific = true;
        assertEquals(600, server.berserkTime);
        server.berserkTime = 0;
        server.addSavagery(10000);
        use(7);
        assertEquals(600, server.berserkTime);
        server.addSavagery(-10000);

        use(3);
        assertFalse(server.getNightVisionOn());
        ItemStack ring = new ItemStack(Werewolf.lycanthropyRing);
        game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, ring);
        game.player.field_71134_c.func_73085_a(game.player, game.world, ring);
        use(3);
        assertTrue(server.getNightVisionOn());
    }

    /** The menu key opens the menu for a werewolf only. */
    @Test
    public void menuKey()
    {
        server.setWerewolf(false);
        press(Keyboard.KEY_K, 'k');
        assertNull(Minecraft.func_71410_x().field_71462_r);
        server.setWerewolf(true);
        press(Keyboard.KEY_K, 'k');
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiWerewolfMenu);
        Minecraft.func_71410_x().func_147108_a(null);
    }

    /** Each ability key changes the player's state on the server. */
    @Test
    public void abilityKeys()
    {
        server.setWerewolf(true);
        server.setTransformedServer(true);
        server.addSavagery(10000);
        EntityWolf wolf = new EntityWolf(game.world);
        wolf.func_70012_b(0.5D, 64.0D, 2.5D, 0.0F, 0.0F);
        game.world.func_72838_d(wolf);
        game.tick(5);
        lookAt(wolf);

        use(5);
        assertEquals(wolf.func_145782_y(), client.target.func_145782_y());

        use(6);
        assertTrue(wolf.field_70154_o instanceof EntityCarry);
        assertEquals(game.player, wolf.field_70154_o.field_70154_o);
        // The second use drops what he carries wherever he looks: here down and sneaking (the view is not raised),
        // so that the look meets nothing.
        game.player.func_70095_a(true);
        game.clientPlayer().field_70125_A = 90.0F;
        use(6);
        game.player.func_70095_a(false);
        assertNull(game.player.field_70153_n);
        game.tick(8);
        assertNull(wolf.field_70154_o);

        client.setHowlState(1);
        use(1);
        assertTrue(server.howlAttention);
        client.setHowlState(2);
        use(1);
        assertEquals(600, server.rally);

        client.setLeapState(1);
        use(2);
        assertTrue(game.player.field_70181_x > 0.4D);

        client.setNightVisionOn(false);
        use(3);
        assertEquals(1, server.getVisionState());
        assertTrue(server.getNightVisionOn());
        game.tick(1);
        assertTrue(game.player.func_70644_a(Potion.field_76439_r));
        use(4);
        assertEquals(2, server.getVisionState());
        assertFalse(server.getNightVisionOn());

        client.abilitySlot2 = 7;
        press(Keyboard.KEY_F, 'f');
        assertEquals(600, server.berserkTime);
        game.tick(1);
        assertEquals(1, game.player.func_70660_b(Potion.field_76420_g).func_76458_c());
    }

    /** The server lifts only what the player could have under his cross-hair, not a wolf 20 blocks away. */
    @Test
    public void liftReachesNoFurtherThanTheCrossHair()
    {
        server.setWerewolf(true);
        server.setTransformedServer(true);
        EntityWolf far = new EntityWolf(game.world);
        far.func_70012_b(game.player.field_70165_t, 64.0D, game.player.field_70161_v + 20.0D, 0.0F, 0.0F);
        game.world.func_72838_d(far);
        game.tick(1);
        PacketDispatcher.sendToServer(new LiftEntity(game.clientPlayer(), far));
        assertNull(far.field_70154_o);
        assertNull(game.player.field_70153_n);
    }
}
