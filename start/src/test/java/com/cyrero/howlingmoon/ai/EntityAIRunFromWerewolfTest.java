package com.cyrero.howlingmoon.ai;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Animals joining the world flee werewolves (the host finds no paths, so the flight shows as the path asked for). */
public class EntityAIRunFromWerewolfTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.server();
    }

    /** An animal with the AI on whose navigator keeps the point it is asked to go to. */
    public static class Deer extends EntityAnimal
    {
        Vec3 asked;
        private final PathNavigate navigator = new PathNavigate(this, null)
        {
            public PathEntity func_75488_a(double x, double y, double z)
            {
                Deer.this.asked = Vec3.func_72443_a(x, y, z);
                return null;
            }
        };

        public Deer(World world)
        {
            super(world);
        }

        public PathNavigate func_70661_as()
        {
            return this.navigator;
        }

        protected boolean func_70650_aV()
        {
            return true;
        }
    }

    /** It runs from a transformed player savage enough (2500 for animals), away from him; not from a peaceful one. */
    @Test
    public void animalFleesATransformedSavagePlayer()
    {
        WerewolfPlayer props = WerewolfPlayer.get(game.player);
        props.setWerewolf(true);
        props.setTransformedServer(true);
        props.setSavagery(2500, Side.SERVER);
        Deer deer = new Deer(game.world);
        deer.func_70012_b(6.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        game.world.func_72838_d(deer);
        game.tick(5);
        assertNotNull(deer.asked);
        assertTrue(game.player.func_70092_e(deer.asked.field_72450_a, deer.asked.field_72448_b, deer.asked.field_72449_c) >= game.player.func_70068_e(deer));

        deer.asked = null;
        props.setPeaceful(true);
        game.tick(5);
        props.setPeaceful(false);
        props.setSavagery(2499, Side.SERVER);
        game.tick(5);
        props.setSavagery(2500, Side.SERVER);
        props.setTransformedServer(false);
        game.tick(5);
        assertNull(deer.asked);
    }
}
