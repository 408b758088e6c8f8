/*
 * Tests how a transformed werewolf player tames an alpha wolf, sits and summons it, and cures it
 * back into a plain wolf. Each test spawns its wolf into the shared server world and checks both
 * the server entity and its client mirror. The mirror is found by entity id and only exists after
 * a tick. The static game and props set up once in load are shared by all tests. Any test that
 * clears a taming precondition on props sets it back before going on.
 */
package com.cyrero.howlingmoon.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.client.gui.GuiTame;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SetSittingServerMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/** Taming an alpha wolf and what its owner then does with it: sit, summon, cure. */
public class TameWereTest
{
    private static Game game;
    /**
     * Server-side werewolf data of game.player. Tests read its pack id and flip its flags
     * directly.
     */
    private static WerewolfPlayer props;

    @BeforeClass
    public static void load() throws Exception
    {
        // Transformed, with howlAttention on, the player meets every taming precondition by
        // default, so tamedWolfAt can tame with a single click.
        game = Game.client();
        props = WerewolfPlayer.get(game.player);
        props.setWerewolf(true);
        props.setTransformedServer(true);
        props.howlAttention = true;
    }

    private static ItemStack hold(EntityPlayer player, ItemStack stack)
    {
        // Replaces whatever sits in the selected hotbar slot. The same stack is returned so a test
        // can watch its size drop when the item is used.
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
        return stack;
    }

    private static EntityAlphaWolf wolfAt(double x)
    {
        EntityAlphaWolf wolf = new EntityAlphaWolf(game.world);
        wolf.func_70012_b(x, 64.0D, 0.5D, 0.0F, 0.0F);
        game.world.func_72838_d(wolf);
        return wolf;
    }

    private static EntityAlphaWolf tamedWolfAt(double x)
    {
        // A single meat stack is enough, because taming uses up one item.
        EntityAlphaWolf wolf = wolfAt(x);
        hold(game.player, new ItemStack(Items.field_151082_bd));
        game.player.func_70998_m(wolf);
        return wolf;
    }

    /** Meat tames it only from a transformed werewolf whose howl has its attention; it joins his pack. */
    @Test
    public void meatFromAHowlingWerewolfTamesIt()
    {
        EntityAlphaWolf wolf = wolfAt(3.5D);
        ItemStack meat = hold(game.player, new ItemStack(Items.field_151082_bd, 3));
        // Each precondition is cleared in turn and then restored. Because both clicks are refused,
        // the wolf stays untamed and the stack keeps all 3 items.
        props.howlAttention = false;
        assertFalse(game.player.func_70998_m(wolf));
        props.howlAttention = true;
        props.setTransformedServer(false);
        assertFalse(game.player.func_70998_m(wolf));
        props.setTransformedServer(true);
        assertFalse(wolf.isTamed());
        assertEquals(3, meat.field_77994_a);

        HowlingWorldData data = HowlingWorldData.forWorld(game.world);
        // The pack count is read before taming so the join can be checked as a difference; for
        // example, 4 members before means 5 after.
        int members = data.getPackNumbers(props.getPackID());
        assertTrue(game.player.func_70998_m(wolf));
        assertTrue(wolf.isTamed());
        assertTrue(wolf.isOwner(game.player));
        assertEquals(props.getPackID(), wolf.getPackID());
        assertEquals(members + 1, data.getPackNumbers(props.getPackID()));
        assertEquals(2, meat.field_77994_a);
        // One tick lets the client mirror receive the tamed state.
        game.tick(1);
        assertTrue(((EntityTameWere)Minecraft.func_71410_x().field_71441_e.func_73045_a(wolf.func_145782_y())).isTamed());
        // Killed, it leaves the pack's count.
        wolf.func_70097_a(DamageSource.field_76379_h, 100.0F);
        assertEquals(members, data.getPackNumbers(props.getPackID()));
        game.world.func_72900_e(wolf);
    }

    /**
     * Sent from the tame screen, sit keeps it sat while its owner walks away; the summon howl (the ability key
     * with the summon on) makes it stand, and it follows; an attack on its owner near it also makes it stand.
     */
    @Test
    public void sitsUntilTheSummonHowl()
    {
        EntityAlphaWolf wolf = tamedWolfAt(3.5D);
        // An empty hand makes the click open the tame screen instead of feeding the wolf.
        // howlSummon turns the later howl key into a summon.
        hold(game.player, null);
        props.howlSummon = true;
        // Two ticks make sure the mirror exists on the client before it is clicked.
        game.tick(2);
        Entity mirror = Minecraft.func_71410_x().field_71441_e.func_73045_a(wolf.func_145782_y());
        game.clientPlayer().func_70998_m(mirror);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiTame);
        // The sit request is sent from the client mirror, as the tame screen would send it.
        PacketDispatcher.sendToServer(new SetSittingServerMessage((EntityTameWere)mirror));
        game.clientPlayer().func_71053_j();
        assertTrue(wolf.isSitting());
        WerewolfPlayer client = WerewolfPlayer.get(game.clientPlayer());
        assertTrue(client.packFollowers.contains(wolf.func_145782_y()));

        double x = wolf.field_70165_t;
        // The owner moves 22 blocks away; after 30 ticks the sitting wolf's x must be unchanged to
        // within 0.01.
        game.player.func_70634_a(25.5D, 64.0D, 0.5D);
        game.tick(30);
        assertTrue(wolf.isSitting());
        assertEquals(x, wolf.field_70165_t, 0.01D);

        // Slot value 1 on key R is the howl; with howlSummon set it stands the wolf up.
        client.abilitySlot1 = 1;
        Keyboard.pressKey(Keyboard.KEY_R, 'r');
        game.tick(1);
        assertFalse(wolf.isSitting());
        game.tick(20);
        assertFalse(wolf.isSitting());
        // A squared distance below 4 means the wolf is within 2 blocks of its owner.
        assertTrue(wolf.func_70068_e(game.player) < 4.0D);

        // Sat again, it stands up when its owner is attacked near it.
        PacketDispatcher.sendToServer(new SetSittingServerMessage((EntityTameWere)mirror));
        game.tick(1);
        assertTrue(wolf.isSitting());
        EntityPlayerMP foe = game.logIn("Foe");
        // An attack on the owner near the sitting wolf should stand it up within one tick.
        foe.func_71059_n(game.player);
        game.tick(1);
        assertFalse(wolf.isSitting());
        // The owner is moved back to the origin so later tests find him where they expect.
        game.player.func_70634_a(0.5D, 64.0D, 0.5D);
        game.world.func_72900_e(foe);
        game.world.func_72900_e(wolf);
    }

    /** The cure potion works only for the owner, and turns his alpha wolf into a vanilla wolf he owns. */
    @Test
    public void curePotionLeavesATamedWolf()
    {
        EntityAlphaWolf alpha = tamedWolfAt(-3.5D);
        EntityPlayerMP stranger = game.logIn("Stranger");
        ItemStack strangers = hold(stranger, new ItemStack(Werewolf.curePotion));
        // The stranger's potion is refused: the alpha survives and his stack still holds 1.
        assertFalse(stranger.func_70998_m(alpha));
        assertFalse(alpha.field_70128_L);
        assertEquals(1, strangers.field_77994_a);

        HowlingWorldData data = HowlingWorldData.forWorld(game.world);
        int members = data.getPackNumbers(props.getPackID());
        hold(game.player, new ItemStack(Werewolf.curePotion));
        assertTrue(game.player.func_70998_m(alpha));
        assertTrue(alpha.field_70128_L);
        assertEquals("it leaves the pack's count", members - 1, data.getPackNumbers(props.getPackID()));
        // The owner's potion is used up, which leaves his hand empty.
        assertNull(game.player.func_70694_bm());
        EntityWolf wolf = null;
        for (Entity entity : game.world.field_72996_f)
        {
            // Keeps the last EntityWolf in the world's loaded list.
            wolf = entity instanceof EntityWolf ? (EntityWolf)entity : wolf;
        }
        assertNotNull(wolf);
        assertTrue(wolf.func_70909_n());
        // Ownership is compared as the owner's UUID string.
        assertEquals(game.player.func_110124_au().toString(), wolf.func_152113_b());
        // The new wolf takes the alpha's exact x position.
        assertEquals(alpha.field_70165_t, wolf.field_70165_t, 0.0D);
        game.world.func_72900_e(stranger);
        game.world.func_72900_e(wolf);
    }
}
