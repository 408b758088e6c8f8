/*
 * Drives each werewolf potion through the real use path on a client-backed game with two logged-in
 * players, then checks the werewolf data on both the server and the client. Class setup logs in
 * the second player and sets the time once. A per-test reset returns both players to plain,
 * non-creative humans with empty chat. The helpers then build each case: werewolf() gives a player
 * werewolf status and savagery, infected() infects him and syncs it, and drink() runs a potion
 * from the held slot to its end and returns what the player holds afterwards.
 */
package com.cyrero.howlingmoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SyncInfectedMessage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/** The three potions drunk as a player drinks them: a right click, then the ticks of drinking. Night, no full moon. */
public class PotionsTest
{
    /**
     * Shared by every test; the per-test reset below keeps one test's werewolf state from reaching
     * the next.
     */
    private static Game game;
    /**
     * A second logged-in player, for cases that need someone besides the main player, such as an
     * infected one.
     */
    private static EntityPlayerMP other;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
        other = game.logIn("Other");
        // Set once for the whole class: this value gives what the class comment calls night with
        // no full moon, and the tick after it lets the game take it up before any potion is drunk.
        game.world.func_72877_b(24000 + 13000);
        game.tick(1);
    }

    @Before
    public void human()
    {
        // Both players are reset because tests change either one; savagery is lowered by 10000 so
        // any earlier value drops to zero, the floor that WerewolfPlayerTest's clamping asserts
        // show.
        for (EntityPlayerMP player : new EntityPlayerMP[] {game.player, other})
        {
            WerewolfPlayer props = WerewolfPlayer.get(player);
            props.setTransformedServer(false);
            props.setWerewolf(false);
            props.addSavagery(-10000);
            props.infected = 0;
            // Clears the flag the savage-potion test sets to drink in creative, so later drinks
            // use the potion up again.
            player.field_71075_bZ.field_75098_d = false;
            // Emptied so a test's get(0) reads the first message its own drink produced.
            player.receivedChat.clear();
        }
        game.tick(1);
    }

    /** Infected as by a bite. */
    private static WerewolfPlayer infected(EntityPlayerMP player)
    {
        WerewolfPlayer props = WerewolfPlayer.get(player);
        // The sync packet is sent and a tick run before displayRage is asserted on, which the cure
        // tests later expect to see turned off.
        props.infected = 1;
        PacketDispatcher.sendTo(new SyncInfectedMessage(player), player);
        game.tick(1);
        assertTrue(props.displayRage);
        return props;
    }

    /** Drinks the potion from the held slot; the held stack afterwards. */
    private static ItemStack drink(EntityPlayerMP player, Item potion, int meta)
    {
        ItemStack stack = new ItemStack(potion, 1, meta);
        // The stack goes into the slot the inventory marks as held, so the use call and the later
        // held-item reads see this same stack.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        player.field_71134_c.func_73085_a(player, game.world, stack);
        // The same stack must still be held after 31 ticks, and one more tick ends the drink, so a
        // drink that ends on any tick but the 32nd fails; the returned stack is then the bottle,
        // or in creative the potion.
        game.tick(31);
        assertSame("still drinking", stack, player.func_71045_bC());
        game.tick(1);
        return player.func_71045_bC();
    }

    private static WerewolfPlayer werewolf(EntityPlayerMP player, int savagery)
    {
        WerewolfPlayer props = WerewolfPlayer.get(player);
        props.setWerewolf(true);
        props.addSavagery(savagery);
        return props;
    }

    private static WerewolfPlayer client()
    {
        return WerewolfPlayer.get(game.clientPlayer());
    }

    @Test
    public void calmingPotionLowersAWerewolfsSavageryAndCalmsAnInfection()
    {
        // Worked numbers: meta 1 takes 3000 down to 500, then meta 0 takes 500 to 375, a step of
        // 125; server and client agree after each drink.
        WerewolfPlayer props = werewolf(game.player, 3000);
        assertSame(Items.field_151069_bo, drink(game.player, Werewolf.calmingPotion, 1).func_77973_b());
        assertEquals(500, props.getSavagery());
        assertEquals(500, client().getSavagery());
        drink(game.player, Werewolf.calmingPotion, 0);
        assertEquals(375, client().getSavagery());
        assertTrue(props.getWerewolf());

        props = infected(other);
        drink(other, Werewolf.calmingPotion, 1);
        assertEquals(0, props.infected);
        assertFalse(props.displayRage);
        assertEquals(StatCollector.func_74838_a("werewolf.message.calmingcure"), other.receivedChat.get(0));

        // No longer a werewolf but keeping the 375 from above, the player still gets a bottle
        // back, yet savagery stays and no chat is sent.
        props = WerewolfPlayer.get(game.player);
        props.setWerewolf(false);
        assertSame(Items.field_151069_bo, drink(game.player, Werewolf.calmingPotion, 1).func_77973_b());
        assertEquals(375, props.getSavagery());
        assertTrue(game.player.receivedChat.isEmpty());
    }

    @Test
    public void savagePotionRaisesAWerewolfsSavageryAndHasNoEffectOnOthersButInCreative()
    {
        WerewolfPlayer props = werewolf(game.player, 3000);
        // Meta 1 raises 3000 to 5500 and meta 0 raises that to 5625, the same 2500 and 125 steps
        // the calming potion takes down.
        assertSame(Items.field_151069_bo, drink(game.player, Werewolf.savagePotion, 1).func_77973_b());
        assertEquals(5500, client().getSavagery());
        drink(game.player, Werewolf.savagePotion, 0);
        assertEquals(5625, props.getSavagery());

        props = infected(other);
        drink(other, Werewolf.savagePotion, 1);
        assertFalse(props.getWerewolf());
        assertEquals(1, props.infected);
        assertEquals(StatCollector.func_74838_a("werewolf.message.noeffect"), other.receivedChat.get(0));

        props = WerewolfPlayer.get(game.player);
        props.setWerewolf(false);
        game.player.field_71075_bZ.field_75098_d = true;
        ItemStack potion = drink(game.player, Werewolf.savagePotion, 1);
        assertSame("not used up in creative", Werewolf.savagePotion, potion.func_77973_b());
        assertTrue(props.getWerewolf());
        assertTrue(client().getWerewolf());
        assertTrue(props.getWolfID() > 3);
    }

    @Test
    public void curePotionMakesAWerewolfHumanAndCuresAnInfection()
    {
        // The form is shown on the client before the cure, so the test checks that the cure undoes
        // both werewolf status and form.
        WerewolfPlayer props = werewolf(game.player, 6000);
        props.setTransformedServer(true);
        game.tick(1);
        assertTrue(client().getTransformed());
        assertSame(Items.field_151069_bo, drink(game.player, Werewolf.curePotion, 0).func_77973_b());
        assertFalse(props.getWerewolf());
        assertFalse(props.getTransformed());
        assertEquals(0, props.getSavagery());
        assertFalse(client().getWerewolf());
        assertFalse(client().getTransformed());
        assertEquals(0, client().getSavagery());

        props = infected(game.player);
        drink(game.player, Werewolf.curePotion, 0);
        assertEquals(0, props.infected);
        assertFalse(props.displayRage);
        assertEquals(0, client().infected);
        assertFalse(client().displayRage);
        // One more tick after the cure checks that the rage display does not come back on.
        game.tick(1);
        assertFalse("no beast pulse once cured", props.displayRage);

        // A plain human drinking the cure still uses it up and stays human and uninfected.
        props = WerewolfPlayer.get(other);
        assertSame(Items.field_151069_bo, drink(other, Werewolf.curePotion, 0).func_77973_b());
        assertFalse(props.getWerewolf());
        assertEquals(0, props.infected);
    }
}
