package com.cyrero.howlingmoon.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.ai.EntityAIRunFromWerewolf;
import com.cyrero.howlingmoon.entities.EntityWerewolf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/** The form, through the transform key and the server's ticks, and what the form does to hits. */
public class FormTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client("Baubles");
    }

    private static EntityPlayerMP werewolf(String name, boolean transformed)
    {
        EntityPlayerMP player = game.logIn(name);
        WerewolfPlayer.get(player).setWerewolf(true);
        WerewolfPlayer.get(player).setTransformedServer(transformed);
        return player;
    }

    /** The player presses L; true when the server and the client both hold him transformed. */
    private static boolean pressTransform()
    {
        Keyboard.pressKey(Keyboard.KEY_L, 'l');
        game.tick(1);
        boolean transformed = WerewolfPlayer.get(game.player).getTransformed();
        assertEquals(transformed, WerewolfPlayer.get(game.clientPlayer()).getTransformed());
        return transformed;
    }

    /** The health a hit of the attacker with what he holds takes from the target. */
    private static float hit(EntityPlayer attacker, EntityLivingBase target)
    {
        float health = target.func_110143_aJ();
        attacker.func_71059_n(target);
        return health - target.func_110143_aJ();
    }

    /** The server grants the transform key only to a werewolf, not with the belt, with nightsOnly only
     * at night, and a revert on a full-moon night only with revertMoon. */
    @Test
    public void transformKey()
    {
        WerewolfPlayer props = WerewolfPlayer.get(game.player);
        props.setWerewolf(false);
        game.world.func_72877_b(24000 + 1000);
        assertFalse(pressTransform());

        props.setWerewolf(true);
        assertTrue(pressTransform());
        assertFalse(pressTransform());

        ConfigHandler.nightsOnly = true;
        assertFalse(pressTransform());
        game.world.func_72877_b(24000 + 13000);
        assertTrue(pressTransform());
        assertFalse(pressTransform());
        ConfigHandler.nightsOnly = false;

        game.world.func_72877_b(8 * 24000 + 13000);
        game.tick(1);
        assertTrue(props.getTransformed());
        assertTrue(pressTransform());
        ConfigHandler.revertMoon = true;
        assertFalse(pressTransform());
        ConfigHandler.revertMoon = false;

        game.world.func_72877_b(9 * 24000 + 1000);
        ItemStack belt = new ItemStack(Werewolf.tranquilityBelt);
        game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, belt);
        game.player.field_71134_c.func_73085_a(game.player, game.world, belt);
        assertFalse(pressTransform());
    }

    /** A transformed player sleeps only with sleepTransform. */
    @Test
    public void sleep()
    {
        game.world.func_72877_b(24000 + 13000);
        EntityPlayerMP wolf = werewolf("Sleeper", true);
        assertEquals(EntityPlayer.EnumStatus.NOT_POSSIBLE_NOW, wolf.func_71018_a(0, 64, 0));
        ConfigHandler.sleepTransform = true;
        assertEquals(EntityPlayer.EnumStatus.OK, wolf.func_71018_a(0, 64, 0));
        ConfigHandler.sleepTransform = false;
    }

    /** In wolf form hits do less by tier, an empty paw speeds and a sword slows. */
    @Test
    public void naturalArmourAndPaws()
    {
        EntityPlayerMP hunter = game.logIn("Hunter");
        EntityPlayerMP wolf = werewolf("Wolf", true);
        WerewolfPlayer.get(wolf).addSavagery(10000);
        assertEquals(0.75F, hit(hunter, wolf), 0.001F);
        assertEquals(1.0F, hit(hunter, werewolf("Human", false)), 0.001F);

        game.tick(1);
        assertTrue(wolf.func_70644_a(Potion.field_76424_c));
        assertFalse(wolf.func_70644_a(Potion.field_76421_d));
        wolf.field_71071_by.func_70299_a(wolf.field_71071_by.field_70461_c, new ItemStack(Items.field_151040_l));
        game.tick(3);
        assertTrue(wolf.func_70644_a(Potion.field_76421_d));
        assertFalse(wolf.func_70644_a(Potion.field_76424_c));
    }

    /** The wolfsbane enchantment adds 2.5 a level on a transformed werewolf player and on a werewolf, not on
     * a human. */
    @Test
    public void baneEnchantment()
    {
        ConfigHandler.extraMechanics = false;
        EntityPlayerMP hunter = game.logIn("BaneHunter");
        ItemStack sword = new ItemStack(Items.field_151040_l);
        sword.func_77966_a(Werewolf.Bane, 2);
        hunter.field_71071_by.func_70299_a(hunter.field_71071_by.field_70461_c, sword);
        float human = hit(hunter, werewolf("BaneHuman", false));
        assertEquals(human + 5.0F, hit(hunter, werewolf("BaneWolf", true)), 0.001F);
        EntityWerewolf were = new EntityWerewolf(game.world);
        game.world.func_72838_d(were);
        assertEquals(human + 5.0F, hit(hunter, were), 0.001F);
        ConfigHandler.extraMechanics = true;
    }

    /** A hit on a werewolf of one's own pack lands only with packFFire and the attacker's packFF, here
     * switched by an ability key that holds the packFF cycle. */
    @Test
    public void packFriendlyFire()
    {
        WerewolfPlayer.get(game.player).setWerewolf(true);
        EntityPlayerMP member = werewolf("Member", false);
        WerewolfPlayer.get(member).setPackID(WerewolfPlayer.get(game.player).getPackID());
        assertEquals(0.0F, hit(game.player, member), 0.001F);

        WerewolfPlayer.get(game.clientPlayer()).abilitySlot1 = 14;
        Keyboard.pressKey(Keyboard.KEY_R, 'r');
        game.tick(1);
        assertTrue(WerewolfPlayer.get(game.player).packFF);
        assertEquals(1.0F, hit(game.player, member), 0.001F);

        game.tick(20);
        ConfigHandler.packFFire = false;
        assertEquals(0.0F, hit(game.player, member), 0.001F);
        ConfigHandler.packFFire = true;
    }

    /** With aiRun animals joining a world learn to flee werewolf players and werewolves. */
    @Test
    public void animalsFlee()
    {
        assertEquals(2, runTasks(new EntityWolf(game.world)));
        ConfigHandler.aiRun = false;
        assertEquals(0, runTasks(new EntityWolf(game.world)));
        ConfigHandler.aiRun = true;
    }

    private static int runTasks(EntityWolf animal)
    {
        game.world.func_72838_d(animal);
        int count = 0;
        for (EntityAITasks.EntityAITaskEntry entry : animal.field_70714_bg.field_75782_a)
        {
            count += entry.field_75733_a instanceof EntityAIRunFromWerewolf ? 1 : 0;
        }
        return count;
    }
}
