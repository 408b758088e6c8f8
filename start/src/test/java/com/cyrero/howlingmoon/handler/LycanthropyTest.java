/*
 * Runs infection and the turn to a werewolf through server ticks at set world times and through
 * player hits. It reads state both on the server player and on the client's copy, which the
 * server's messages keep in step. All tests share one game made before them, and ConfigHandler
 * switches are set back right after the step that needs them.
 */
package com.cyrero.howlingmoon.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;

/** Lycanthropy, through the server's player ticks and the hits players deal. */
public class LycanthropyTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
    }

    /**
     * Looks through every inventory slot, skipping empty ones, for a stack of the lycanthrope
     * book.
     */
    private static boolean hasBook(EntityPlayer player)
    {
        for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
        {
            if (player.field_71071_by.func_70301_a(slot) != null && player.field_71071_by.func_70301_a(slot).func_77973_b() == Werewolf.lycanthropeBook)
            {
                return true;
            }
        }
        return false;
    }

    /** The beast pulse at night, the turn at the first full-moon night, the revert by day. */
    @Test
    public void infectedPlayerTurnsAtTheFullMoon()
    {
        WerewolfPlayer props = WerewolfPlayer.get(game.player);
        // The client's copy: asserts on it check that the server sent the change.
        WerewolfPlayer client = WerewolfPlayer.get(game.clientPlayer());
        props.infected = 1;
        // 25000 is morning of day 1, so no rage is shown.
        game.world.func_72877_b(24000 + 1000);
        game.tick(1);
        assertFalse(client.displayRage);
        // 37000 is night of day 1; the moon phase, day modulo 8, is 1 and not full, so rage shows
        // but the player does not turn.
        game.world.func_72877_b(24000 + 13000);
        game.tick(1);
        assertTrue(client.displayRage);
        assertFalse(props.getWerewolf());

        // Day 8 gives phase 0, the full moon, so the infected player turns.
        game.world.func_72877_b(8 * 24000 + 13000);
        game.tick(1);
        assertTrue(client.getWerewolf());
        assertEquals(0, props.infected);
        assertTrue(props.getWolfID() > 3);
        assertEquals(props.getWolfID(), client.getPackID());
        assertTrue(HowlingWorldData.forWorld(game.world).packIDs.contains(props.getWolfID()));
        assertTrue(props.getTexture() >= 0 && props.getTexture() < 4);
        assertTrue(hasBook(game.player));
        assertTrue(client.getTransformed());

        // Without startBook the next one gets no book; his wolf id is a new one.
        EntityPlayerMP other = game.logIn("Other");
        WerewolfPlayer.get(other).infected = 1;
        // Set back at once after the tick, so later tests get the book again.
        ConfigHandler.startBook = false;
        game.tick(1);
        ConfigHandler.startBook = true;
        assertTrue(WerewolfPlayer.get(other).getTransformed());
        assertFalse(hasBook(other));
        // Wolf ids go up by one for each new werewolf.
        assertEquals(props.getWolfID() + 1, WerewolfPlayer.get(other).getWolfID());

        // Morning of day 9 ends the wolf form but keeps him a werewolf.
        game.world.func_72877_b(9 * 24000 + 1000);
        game.tick(1);
        assertFalse(client.getTransformed());
        assertFalse(client.displayRage);
        assertTrue(client.getWerewolf());
    }

    /** A transformed werewolf's hit infects a human only with infectOthers. */
    @Test
    public void biteInfectsOthers()
    {
        EntityPlayerMP wolf = game.logIn("Wolf");
        WerewolfPlayer.get(wolf).setWerewolf(true);
        WerewolfPlayer.get(wolf).setTransformedServer(true);
        EntityPlayerMP bitten = game.logIn("Bitten");
        wolf.func_71059_n(bitten);
        assertEquals(1, WerewolfPlayer.get(bitten).infected);
        assertTrue(bitten.func_70644_a(Potion.field_76438_s));
        assertEquals(1, bitten.receivedChat.size());

        // Restored before the assert, so a failing check does not leave infection off for other
        // tests.
        ConfigHandler.infectOthers = false;
        EntityPlayerMP spared = game.logIn("Spared");
        wolf.func_71059_n(spared);
        ConfigHandler.infectOthers = true;
        assertEquals(0, WerewolfPlayer.get(spared).infected);
    }
}
