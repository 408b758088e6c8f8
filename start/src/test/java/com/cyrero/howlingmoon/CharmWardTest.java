/*
 * Drives charms and wards through one client Game with a few helpers. They put a stack in the
 * player's selected slot, right-click block faces through the server-side interaction manager,
 * place a block with its support, and make players werewolves at given spots. The tests then check
 * light and power from held items, the screens, the charms' periodic savagery and hunger changes,
 * and the ward's pushes and potion effects by target mode. All tests share one world and player,
 * so each works at its own coordinates: x from 0 to 22 at z -20, then 100 to 400, then 500 to 800.
 */
package com.cyrero.howlingmoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.client.gui.GuiCharm;
import com.cyrero.howlingmoon.client.gui.GuiWard;
import com.cyrero.howlingmoon.entities.EntityWerewolf;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/** Charms and wards placed, filled and emptied by a player's right clicks, and what they do to werewolves nearby. */
public class CharmWardTest
{
    /**
     * Loaded once for the whole class; state the tests leave on the player or world carries over
     * to later tests.
     */
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
    }

    private static ItemStack hold(EntityPlayer player, Item item, int size, int meta)
    {
        // A null item clears the slot, which is how the tests make an empty hand.
        ItemStack stack = item == null ? null : new ItemStack(item, size, meta);
        // Writes into the slot that field_70461_c indexes and hands back the same stack, so a test
        // can watch its size drop as clicks use it.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        return stack;
    }

    /** The player right-clicks the block's side with the held stack. */
    private static boolean click(EntityPlayerMP player, int x, int y, int z, int side)
    {
        // The hit point is the centre of the face (0.5 on each axis), and the result is passed
        // back unchanged for the tests to assert.
        return player.field_71134_c.func_73078_a(player, game.world, player.func_71045_bC(), x, y, z, side, 0.5F, 0.5F, 0.5F);
    }

    /** A charm hangs under a solid block, a ward stands on one; both are placed by a right click on that face. */
    private static void place(Block block, int meta, int x, int y, int z)
    {
        hold(game.player, Item.func_150898_a(block), 1, meta);
        if (block == Werewolf.charm)
        {
            // The charm's support is set here, one block above, and the click goes to that block's
            // side 0.
            game.world.func_147449_b(x, y + 1, z, Blocks.field_150348_b);
            click(game.player, x, y + 1, z, 0);
        }
        else
        {
            // No support is set for the ward; it relies on a block already being at y - 1.
            click(game.player, x, y - 1, z, 1);
        }
        assertSame(block, game.world.func_147439_a(x, y, z));
        // Checks that the placed block keeps the held stack's meta, which selects the charm or
        // ward type.
        assertEquals(meta, game.world.func_72805_g(x, y, z));
    }

    private static WerewolfPlayer werewolf(EntityPlayerMP player, boolean transformed, double x, double z)
    {
        // Moved to height 64 at the given x and z, so a test can set each werewolf near one
        // particular charm or ward.
        player.func_70634_a(x, 64, z);
        WerewolfPlayer props = WerewolfPlayer.get(player);
        props.setWerewolf(true);
        props.setTransformedServer(transformed);
        return props;
    }

    @Test
    public void glowstoneAndRedstoneGiveLightAndPowerToTheSupportUntilSneakingTakesThemBack()
    {
        World client = game.clientPlayer().field_70170_p;
        for (Block block : new Block[] {Werewolf.charm, Werewolf.ward})
        {
            // The charm at y 65 hangs from a support at 66, and the ward at 64 stands on one at
            // 63; their x values differ so both run in one loop without meeting.
            int x = block == Werewolf.charm ? 0 : 10, y = block == Werewolf.charm ? 65 : 64, z = -20;
            // supportSide is the face clicked at placement: 0 for the charm, 1 for the ward.
            int supportSide = block == Werewolf.charm ? 0 : 1;
            place(block, 2, x, y, z);
            ItemStack glowstone = hold(game.player, Items.field_151114_aO, 3, 0);
            assertTrue(click(game.player, x, y, z, 2));
            // one glowstone at most: a second click opens the screen instead
            assertTrue(click(game.player, x, y, z, 2));
            game.clientPlayer().func_71053_j();
            // From the 3 held only one was used: 3 - 1 = 2.
            assertEquals(2, glowstone.field_77994_a);
            assertEquals(14, block.getLightValue(game.world, x, y, z));
            game.tick(1);
            // The server reports light 14 at once; the client world reports it only after a tick.
            assertEquals(14, block.getLightValue(client, x, y, z));
            assertEquals(0, block.func_149748_c(game.world, x, y, z, supportSide));

            hold(game.player, Items.field_151137_ax, 1, 0);
            assertTrue(click(game.player, x, y, z, 2));
            // The single redstone was used, leaving the hand empty.
            assertNull(game.player.func_71045_bC());
            for (int side = 0; side < 6; side++)
            {
                // Power 15 goes out only on supportSide; the other five sides give 0.
                assertEquals(side == supportSide ? 15 : 0, block.func_149748_c(game.world, x, y, z, side));
            }

            // the items come back into the first free slots, the hand stays empty
            game.player.field_71071_by.field_70461_c = 8;
            hold(game.player, null, 0, 0);
            game.player.func_70095_a(true);
            // The first sneaking click takes the redstone back while the glowstone stays (power 0,
            // light still 14); the second takes the glowstone.
            click(game.player, x, y, z, 2);
            assertEquals(0, block.func_149748_c(game.world, x, y, z, supportSide));
            assertEquals(14, block.getLightValue(game.world, x, y, z));
            click(game.player, x, y, z, 2);
            game.player.func_70095_a(false);
            assertEquals(0, block.getLightValue(game.world, x, y, z));
            game.tick(1);
            assertEquals(0, block.getLightValue(client, x, y, z));
            assertEquals(1, count(Items.field_151137_ax));
            // The 2 glowstone left earlier were overwritten when the redstone was put in that
            // slot, so each count is just the one item returned.
            assertEquals(1, count(Items.field_151114_aO));
            Arrays.fill(game.player.field_71071_by.field_70462_a, null);
            // The inventory is cleared and slot 0 selected again before the drop check.
            game.player.field_71071_by.field_70461_c = 0;

            // without its support it drops as the item of its type, with what it holds
            hold(game.player, Items.field_151114_aO, 1, 0);
            click(game.player, x, y, z, 2);
            // Clears the support: one block above for the charm, one below for the ward.
            game.world.func_147468_f(x, y + (block == Werewolf.charm ? 1 : -1), z);
            assertSame(Blocks.field_150350_a, game.world.func_147439_a(x, y, z));
            int drops = 0;
            for (Entity entity : game.world.field_72996_f)
            {
                // Counts only live item entities within 2 blocks of the block's spot.
                if (entity instanceof EntityItem && !entity.field_70128_L && entity.func_70011_f(x, y, z) < 2)
                {
                    ItemStack drop = ((EntityItem)entity).func_92059_d();
                    // Each drop is glowstone or the block's own item with meta 2.
                    assertTrue(drop.func_77973_b() == Items.field_151114_aO || drop.func_77973_b() == Item.func_150898_a(block) && drop.func_77960_j() == 2);
                    drops++;
                }
            }
            // Exactly two drops: the block itself and the glowstone it held.
            assertEquals(2, drops);
        }
    }

    /**
     * An empty hand opens the block's screen: what it holds comes out of a slot, nothing goes in. The ward's
     * screen is closed to a transformed player.
     */
    @Test
    public void anEmptyHandOpensTheScreenWhichGivesOutButTakesNothingIn()
    {
        // A werewolf who is not transformed, standing 2 blocks from the charm, so the charm screen
        // may open.
        werewolf(game.player, false, 20.5, -18.5);
        place(Werewolf.charm, 0, 20, 65, -20);
        hold(game.player, Items.field_151114_aO, 1, 0);
        click(game.player, 20, 65, -20, 2);
        hold(game.player, null, 0, 0);
        assertTrue(click(game.player, 20, 65, -20, 2));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCharm);
        Container container = game.player.field_71070_bA;
        // Clicking slot 0 takes the glowstone out onto the stack that func_70445_o returns.
        container.func_75144_a(0, 0, 0, game.player);
        assertSame(Items.field_151114_aO, game.player.field_71071_by.func_70445_o().func_77973_b());
        game.player.field_71071_by.func_70437_b(new ItemStack(Blocks.field_150346_d));
        // A second click, carrying a block stack, leaves slot 0 empty: the screen gives items out
        // but takes none in.
        container.func_75144_a(0, 0, 0, game.player);
        assertNull(container.func_75139_a(0).func_75211_c());
        game.tick(1);
        // With the glowstone out, the charm's light drops to 0.
        assertEquals(0, Werewolf.charm.getLightValue(game.world, 20, 65, -20));
        game.clientPlayer().func_71053_j();
        // Clears the carried stack so later tests don't start with it.
        game.player.field_71071_by.func_70437_b(null);

        place(Werewolf.ward, 0, 22, 64, -20);
        hold(game.player, null, 0, 0);
        assertTrue(click(game.player, 22, 64, -20, 2));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiWard);
        game.clientPlayer().func_71053_j();
        WerewolfPlayer.get(game.player).setTransformedServer(true);
        click(game.player, 22, 64, -20, 2);
        game.tick(1);
        // After the tick the open container is still the player's own, so the transformed player's
        // click opened no ward screen.
        assertSame(game.player.field_71069_bz, game.player.field_71070_bA);
        // Reset so later tests see an untransformed player.
        WerewolfPlayer.get(game.player).setTransformedServer(false);
    }

    private static int count(Item item)
    {
        int count = 0;
        for (ItemStack stack : game.player.field_71071_by.field_70462_a)
        {
            // Adds the sizes of all matching stacks in field_70462_a, wherever they sit.
            count += stack != null && stack.func_77973_b() == item ? stack.field_77994_a : 0;
        }
        return count;
    }

    @Test
    public void eachCharmChangesTheSavageryOrHungerOfWerewolvesNearbyEvery301Ticks()
    {
        for (int meta = 1; meta <= 3; meta++)
        {
            // Charm types 1 to 3 at x 100, 200 and 300, with a second type 3 at 400; each has its
            // own werewolf 2 blocks away.
            place(Werewolf.charm, meta, 100 * meta, 66, 0);
        }
        place(Werewolf.charm, 3, 400, 66, 0);
        WerewolfPlayer calm = werewolf(game.logIn("Calm"), false, 100.5, 2.5);
        calm.addSavagery(5000);
        WerewolfPlayer savage = werewolf(game.logIn("Savage"), false, 200.5, 2.5);
        EntityPlayerMP human = game.logIn("Human");
        // The human stands beside the x 200 charm, which raises savagery, to show that
        // non-werewolves are skipped.
        human.func_70634_a(201.5, 64, 1.5);
        WerewolfPlayer sated = werewolf(game.logIn("Sated"), false, 300.5, 2.5);
        sated.addNonTransformHunger(5, false);
        EntityPlayerMP wolf = game.logIn("Wolf");
        WerewolfPlayer satedWolf = werewolf(wolf, true, 400.5, 2.5);
        satedWolf.addTransformedHunger(10);
        // the wolf-form hunger rises every 500 ticks of the player's life at tier 1: none in the next 305
        wolf.field_70173_aa = 1;
        // 305 ticks take in one 301-tick period, so each change comes once: 5000 - 10 = 4990,
        // savage gains 10, hunger 5 - 1 = 4, wolf-form hunger 10 - 1 = 9.
        game.tick(305);
        assertEquals(4990, calm.getSavagery());
        assertEquals(10, savage.getSavagery());
        assertEquals("not a werewolf", 0, WerewolfPlayer.get(human).getSavagery());
        assertEquals(4, sated.getNonTransformHunger());
        assertEquals(9, satedWolf.transformedHunger);
        assertEquals("and 0.1 saturation a tier", 5.1F, wolf.func_71024_bL().func_75115_e(), 1.0E-4F);
    }

    /** Motion the ward gives the entities in one tick, standing still at their places. */
    private static double[] push(int wardX, Entity... entities)
    {
        double[] motion = new double[entities.length];
        for (int i = 0; i < entities.length; i++)
        {
            ((EntityLivingBase)entities[i]).func_70634_a(wardX + (i == 0 ? 3.5 : -2.5), 64, 0.5);
            // Motion is zeroed so the value read after the tick is what that tick adds.
            entities[i].func_70016_h(0, 0, 0);
        }
        game.tick(1);
        for (int i = 0; i < entities.length; i++)
        {
            // Only the x part of the motion is returned.
            motion[i] = entities[i].field_70159_w;
        }
        return motion;
    }

    @Test
    public void aWardPushesSlowsOrWeakensTransformedPlayersAndWerewolvesByItsTargetMode()
    {
        EntityWerewolf mob = new EntityWerewolf(game.world);
        game.world.func_72838_d(mob);
        EntityPlayerMP human = game.logIn("Human2");
        // The test player becomes a transformed werewolf; the human logged in above stays a plain
        // player.
        werewolf(game.player, true, 0, 0);
        place(Werewolf.ward, 1, 500, 64, 0);
        double[] motion = push(500, game.player, mob);
        assertEquals("a quarter of the way less than 8 blocks", 0.625, motion[0], 1e-6);
        assertTrue("the client is told", game.clientPlayer().field_70159_w > 0.3);
        assertTrue(motion[1] < -0.5);
        // A plain player in the same spot gets no push.
        assertEquals(0, push(500, human)[0], 0);

        String[] modes = {"Mob", "Player", "All"};
        // Expected signs of the player's and the mob's motion after each mode: Mob pushes only the
        // mob, Player only the player, All both.
        double[][] pushed = {{0, -1}, {1, 0}, {1, -1}};
        for (int i = 0; i < 3; i++)
        {
            hold(game.player, Items.field_151055_y, 1, 0);
            // The player is first moved 2 blocks south of the ward, then clicks it with
            // field_151055_y held, which moves the ward to the next mode.
            game.player.func_70634_a(500.5, 64, 2.5);
            click(game.player, 500, 64, 0, 2);
            // The chat line must match the localized mode name, so modes must follow the order the
            // ward cycles through.
            assertEquals("Ward set to : " + StatCollector.func_74838_a("werewolf.message.mode." + modes[i]), last(game.player));
            motion = push(500, game.player, mob);
            assertEquals(pushed[i][0], Math.signum(motion[0]), 0);
            assertEquals(pushed[i][1], Math.signum(motion[1]), 0);
        }

        Potion[] effects = {Potion.field_76421_d, Potion.field_76437_t};
        for (int meta = 2; meta <= 3; meta++)
        {
            // Types 2 and 3 go at x 700 and 800, so only the new ward acts on the two pushed
            // entities.
            place(Werewolf.ward, meta, 500 + 100 * meta, 64, 0);
            push(500 + 100 * meta, game.player, mob);
            // Each ward type applies its potion, effects[meta - 2], at amplifier 1 to both the
            // player and the mob.
            assertEquals(1, game.player.func_70660_b(effects[meta - 2]).func_76458_c());
            assertEquals(1, mob.func_70660_b(effects[meta - 2]).func_76458_c());
            push(500 + 100 * meta, human);
            // The plain player never gets the effect.
            assertFalse(human.func_70644_a(effects[meta - 2]));
        }
    }

    private static String last(EntityPlayer player)
    {
        // Needs at least one received line; with an empty list, get(-1) throws.
        return player.receivedChat.get(player.receivedChat.size() - 1);
    }
}
