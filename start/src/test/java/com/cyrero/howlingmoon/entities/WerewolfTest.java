package com.cyrero.howlingmoon.entities;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.Game;

import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;

/** The werewolf mob's rolled traits as the world saves and loads it. */
public class WerewolfTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.server();
    }

    /**
     * Traits, savagery and fur come back from its save; the trait tasks are set up once, at the first tick of a new
     * werewolf and on loading a saved one.
     */
    @Test
    public void traitsSurviveNbt()
    {
        EntityWerewolf werewolf = new EntityWerewolf(game.world);
        werewolf.func_70012_b(30.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        game.world.func_72838_d(werewolf);
        NBTTagCompound tag = new NBTTagCompound();
        werewolf.func_70039_c(tag);
        EntityWerewolf loaded = (EntityWerewolf)EntityList.func_75615_a(tag, game.world);
        game.world.func_72838_d(loaded);
        game.tick(1);
        for (int id = 18; id <= 26; id++)
        {
            assertEquals(werewolf.func_70096_w().func_75679_c(id), loaded.func_70096_w().func_75679_c(id));
        }
        assertEquals(werewolf.field_70714_bg.field_75782_a.size(), loaded.field_70714_bg.field_75782_a.size());
        assertEquals(werewolf.field_70715_bh.field_75782_a.size(), loaded.field_70715_bh.field_75782_a.size());
    }
}
