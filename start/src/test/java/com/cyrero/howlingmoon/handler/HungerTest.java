/*
 * Drives a werewolf's two hunger counters through whole server ticks. The wolf-form counter rises
 * at a pace set by savagery and falls when the player eats. The human-form counter rises at night
 * and may force the wolf form. All tests share one game and log in their own players.
 */
package com.cyrero.howlingmoon.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.WerewolfPlayer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/** The werewolf's hunger, through the server's player ticks and the food a player eats. */
public class HungerTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.server();
    }

    private static EntityPlayerMP werewolf(String name, boolean transformed)
    {
        EntityPlayerMP player = game.logIn(name);
        WerewolfPlayer.get(player).setWerewolf(true);
        WerewolfPlayer.get(player).setTransformedServer(transformed);
        return player;
    }

    /**
     * Uses the stack as the player would, then runs 32 ticks, the time vanilla food takes to eat,
     * so hunger is read after the food is finished.
     */
    private static void eat(EntityPlayerMP player, Item food)
    {
        ItemStack stack = new ItemStack(food);
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
        player.field_71134_c.func_73085_a(player, player.field_70170_p, stack);
        game.tick(32);
    }

    /** Wolf-form hunger rises every 600 - 100 x tier ticks, starves at 20, and meat lowers it. */
    @Test
    public void wolfFormHunger()
    {
        WerewolfPlayer low = WerewolfPlayer.get(werewolf("Low", true));
        EntityPlayerMP high = werewolf("High", true);
        // With this much savagery, 500 ticks give five rises, a 100-tick pace; the low player, at
        // 600, still gets one, so the first rise comes before a full interval.
        WerewolfPlayer.get(high).addSavagery(10000);
        game.tick(500);
        assertEquals(1, low.transformedHunger);
        assertEquals(5, WerewolfPlayer.get(high).transformedHunger);

        // Set straight to the starving value; one tick lets the player tick apply the effect.
        WerewolfPlayer.get(high).transformedHunger = 20;
        game.tick(1);
        assertTrue(high.func_70644_a(Potion.field_76438_s));
        eat(high, Items.field_151082_bd);
        assertEquals(17, WerewolfPlayer.get(high).transformedHunger);
        // The first food took 3, from 20 to 17; this one takes nothing.
        eat(high, Items.field_151070_bp);
        assertEquals(17, WerewolfPlayer.get(high).transformedHunger);
    }

    /** At night human-form hunger rises every 1200 ticks; at 20 it forces the wolf form only
     * with hungerTransform. */
    @Test
    public void humanFormHunger()
    {
        // 37000 is 13000 into day 1, which is night.
        game.world.func_72877_b(24000 + 13000);
        WerewolfPlayer props = WerewolfPlayer.get(werewolf("Hungry", false));
        props.addNonTransformHunger(19, false);
        ConfigHandler.hungerTransform = false;
        game.tick(1200);
        assertFalse(props.getTransformed());
        assertEquals(20, props.getNonTransformHunger());

        // The switch is static and stays on after this test.
        ConfigHandler.hungerTransform = true;
        game.tick(1);
        assertTrue(props.getTransformed());
        assertEquals(0, props.getNonTransformHunger());
    }
}
