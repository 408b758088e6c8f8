package com.cyrero.howlingmoon.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.WerewolfPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;

/** The untamed alpha wolf as the server world runs it: whom it hunts and what its bite does. */
public class AlphaWolfTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
    }

    private static EntityAlphaWolf wolfAt(double x)
    {
        EntityAlphaWolf wolf = new EntityAlphaWolf(game.world);
        wolf.func_70012_b(x, 64.0D, 0.5D, 0.0F, 0.0F);
        game.world.func_72838_d(wolf);
        return wolf;
    }

    private static EntityPlayerMP playerAt(String name, double x, boolean werewolf)
    {
        EntityPlayerMP player = game.logIn(name);
        WerewolfPlayer.get(player).setWerewolf(werewolf);
        player.func_70634_a(x, 64.0D, 0.5D);
        return player;
    }

    /** Its player target task takes the nearest human and passes over a werewolf, even a nearer one. */
    @Test
    public void huntsHumansNotWerewolves()
    {
        EntityPlayerMP werewolf = playerAt("Werewolf", 101.5D, true);
        EntityPlayerMP human = playerAt("Human", 110.5D, false);
        EntityAlphaWolf wolf = wolfAt(100.5D);
        game.tick(1);
        assertSame(human, wolf.func_70638_az());
        assertTrue(((EntityAlphaWolf)Minecraft.func_71410_x().field_71441_e.func_73045_a(wolf.func_145782_y())).isAngry());
        game.world.func_72900_e(human);
        game.tick(2);
        assertNull(wolf.func_70638_az());
        assertFalse(wolf.isAngry());
        game.world.func_72900_e(werewolf);
        game.world.func_72900_e(wolf);
    }

    /**
     * A hit infects a human once (hunger, infected 1 also on the client, a chat line); a werewolf is not
     * infected, and a hit on one of its own pack makes it drop the target.
     */
    @Test
    public void biteInfectsAHumanOnce()
    {
        EntityAlphaWolf wolf = wolfAt(2.5D);
        int chat = game.clientPlayer().receivedChat.size();
        assertTrue(wolf.func_70652_k(game.player));
        assertEquals(1, WerewolfPlayer.get(game.player).infected);
        assertTrue(game.player.func_70644_a(Potion.field_76438_s));
        assertEquals(1, WerewolfPlayer.get(game.clientPlayer()).infected);
        assertEquals(chat + 1, game.clientPlayer().receivedChat.size());

        game.player.func_82170_o(Potion.field_76438_s.field_76415_H);
        game.tick(20);
        assertTrue(wolf.func_70652_k(game.player));
        assertFalse(game.player.func_70644_a(Potion.field_76438_s));
        assertEquals(chat + 1, game.clientPlayer().receivedChat.size());

        EntityPlayerMP werewolf = playerAt("Packmate", 3.5D, true);
        wolf.func_70624_b(werewolf);
        assertTrue(wolf.func_70652_k(werewolf));
        assertEquals(0, WerewolfPlayer.get(werewolf).infected);
        assertFalse(werewolf.func_70644_a(Potion.field_76438_s));
        assertSame(werewolf, wolf.func_70638_az());
        game.tick(20);
        wolf.setPackID(WerewolfPlayer.get(werewolf).getPackID());
        wolf.func_70624_b(werewolf);
        assertTrue(wolf.func_70652_k(werewolf));
        assertNull(wolf.func_70638_az());
        game.world.func_72900_e(werewolf);
        game.world.func_72900_e(wolf);
    }
}
