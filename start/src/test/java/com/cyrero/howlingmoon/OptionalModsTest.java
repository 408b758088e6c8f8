/*
 * Loads the mod on a client-side Game that reports Baubles, Thaumcraft and Botania present, after
 * every enchantment id from 90 to 255 is taken and one item is put under ingotThaumium and two
 * under ingotTerrasteel. Each test starts from the state werewolf sets: empty inventory and bauble
 * slots, and an untransformed werewolf. The bauble tests put an item on with a right click and
 * tick the server once, so per-tick effects apply. They then check the server's and the client's
 * WerewolfPlayer and take the item off again.
 */
package com.cyrero.howlingmoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The mod loaded with Baubles, Thaumcraft and Botania reported present (their ingots in the ore dictionary), and with
 * every enchantment id from 90 on already taken.
 */
public class OptionalModsTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        // Taking ids 90 to 255 leaves Bane's search from 90 no free id; 156 falls in this range
        // too.
        for (int id = 90; id < 256; id++)
        {
            new Enchantment(id, 1, EnumEnchantmentType.weapon) {};
        }
        // Registered before loading, so the claw recipes can find these items under the ore names;
        // terrasteel gets two items, so both must craft the claws.
        OreDictionary.registerOre("ingotThaumium", new ItemStack(Items.field_151043_k));
        OreDictionary.registerOre("ingotTerrasteel", new ItemStack(Items.field_151045_i));
        OreDictionary.registerOre("ingotTerrasteel", new ItemStack(Items.field_151166_bC));
        // Created after the enchantments and ore entries, so the mod sees both while it loads.
        game = Game.client("Baubles", "Thaumcraft", "Botania");
    }

    @Before
    public void werewolf()
    {
        // Clears the held inventory and all four bauble slots, so items and effects from an
        // earlier test cannot carry over.
        Arrays.fill(game.player.field_71071_by.field_70462_a, null);
        for (int slot = 0; slot < 4; slot++)
        {
            baubles().func_70299_a(slot, null);
        }
        WerewolfPlayer props = WerewolfPlayer.get(game.player);
        // Every test begins as an untransformed werewolf; tests that need a human set that
        // themselves.
        props.setWerewolf(true);
        props.setTransformedServer(false);
    }

    @Test
    public void withNoFreeEnchantmentIdBaneIsLeftOut()
    {
        assertNull(Werewolf.Bane);
        // The anonymous enchantments are nested in this test class and named after it, so the
        // entry at 156 still being one of them shows the mod did not overwrite it.
        assertTrue(Enchantment.field_77331_b[156].getClass().getName().startsWith(getClass().getName()));
    }

    @Test
    public void theClawsAreCraftedFromEachOreIngotAndHitByTheirMaterial()
    {
        // Terrasteel claws appear twice, once for each item registered under ingotTerrasteel.
        Item[] claws = {Werewolf.thaumiumClaws, Werewolf.terraClaws, Werewolf.terraClaws};
        Item[] ingots = {Items.field_151043_k, Items.field_151045_i, Items.field_151166_bC};
        // Expected health lost per hit; the thaumium claws deal one point less than the terrasteel
        // ones.
        float[] damage = {1 + 4 + 2, 1 + 4 + 3, 1 + 4 + 3};
        for (int i = 0; i < claws.length; i++)
        {
            assertTrue(Item.func_150891_b(claws[i]) >= 0);
            InventoryCrafting grid = new InventoryCrafting(new Container()
            {
                public boolean func_75145_c(EntityPlayer player)
                {
                    return true;
                }
            }, 3, 3);
            // Ingots in slots 0, 2, 3, 5 and 7 and fangs in 6 and 8 give the rows I . I, I . I, F
            // I F.
            for (int slot : new int[] {0, 2, 3, 5, 7})
            {
                grid.func_70299_a(slot, new ItemStack(ingots[i]));
            }
            grid.func_70299_a(6, new ItemStack(Werewolf.wolfFangs));
            grid.func_70299_a(8, new ItemStack(Werewolf.wolfFangs));
            assertSame(claws[i], CraftingManager.func_77594_a().func_82787_a(grid, game.world).func_77973_b());

            hold(game.player, new ItemStack(claws[i]));
            EntityVillager villager = new EntityVillager(game.world);
            // A fresh villager on each pass means the health compared is that of an unhurt target.
            game.world.func_72838_d(villager);
            float health = villager.func_110143_aJ();
            // The attack uses the held item, which is why the claws were put in the held slot
            // first.
            game.player.func_71059_n(villager);
            assertEquals(damage[i], health - villager.func_110143_aJ(), 1e-4);
        }
    }

    private static ItemStack hold(EntityPlayerMP player, ItemStack stack)
    {
        InventoryPlayer inventory = player.field_71071_by;
        inventory.field_70462_a[inventory.field_70461_c] = stack;
        return stack;
    }

    /** Right click with the bauble: it goes into the first fitting slot of the player's baubles. */
    private static boolean equip(Item bauble, int slot)
    {
        // Right-clicks in the air with the bauble held. It counts as worn exactly when it left the
        // held slot, and the next assertion checks this both ways.
        hold(game.player, new ItemStack(bauble));
        game.player.field_71134_c.func_73085_a(game.player, game.world, game.player.func_71045_bC());
        boolean worn = baubles().func_70301_a(slot) != null;
        assertEquals(worn, game.player.func_71045_bC() == null);
        // One tick lets the worn item's per-tick effect run before the caller checks it.
        game.tick(1);
        return worn;
    }

    /** The player takes it out of its slot again. */
    private static void unequip(int slot)
    {
        // Removing one item must return a stack, so the slot was filled; the tick lets the removal
        // take effect.
        assertTrue(baubles().func_70298_a(slot, 1) != null);
        game.tick(1);
    }

    private static InventoryBaubles baubles()
    {
        return PlayerHandler.getPlayerBaubles(game.player);
    }

    private static WerewolfPlayer props()
    {
        return WerewolfPlayer.get(game.player);
    }

    private static WerewolfPlayer client()
    {
        // The client player's properties, checked to show that changes reach the client side.
        return WerewolfPlayer.get(game.clientPlayer());
    }

    @Test
    public void pendantsMakeAWerewolfPeacefulOrRaiseHisAbilityLevelWhileWorn()
    {
        // Slot 0 takes pendants, 1 and 2 rings, and 3 the belt, as these tests use them.
        assertTrue(equip(Werewolf.amiablePendant, 0));
        assertTrue(props().getPeaceful());
        // Clearing peaceful by hand and ticking shows the pendant sets it again on every tick
        // while worn, not only when put on.
        props().setPeaceful(false);
        game.tick(1);
        assertTrue("renewed while worn", props().getPeaceful());
        unequip(0);
        assertFalse(props().getPeaceful());

        assertTrue(equip(Werewolf.ascendingPendant, 0));
        assertEquals(2, props().getAbilityLevel());
        assertEquals("the client's keys check the level too", 2, client().getAbilityLevel());
        unequip(0);
        assertEquals(1, props().getAbilityLevel());
        assertEquals(1, client().getAbilityLevel());

        props().setWerewolf(false);
        // A non-werewolf's right click leaves the pendant in hand, so equip returns false.
        assertFalse("werewolves only", equip(Werewolf.amiablePendant, 0));
        assertFalse(equip(Werewolf.ascendingPendant, 0));
    }

    @Test
    public void ringsTransformAndRaiseTheTierOrAreJustWorn()
    {
        assertTrue(equip(Werewolf.lycanthropyRing, 1));
        assertTrue(props().getTransformed());
        assertTrue(client().getTransformed());
        // The lycanthropy ring raises the tier to 3 while worn, and tier 1 returns when it is
        // taken off.
        assertEquals(3, props().getTierInt());
        assertEquals(3, client().getTierInt());
        props().setTransformedServer(false);
        game.tick(1);
        assertTrue("transformed again while worn", props().getTransformed());
        unequip(1);
        assertFalse(props().getTransformed());
        assertEquals(1, props().getTierInt());
        assertEquals(1, client().getTierInt());

        props().setWerewolf(false);
        assertTrue("anyone wears the lunar ring", equip(Werewolf.lunarRing, 1));
        // The lunar ring fits either ring slot, and neither one transforms a human.
        assertTrue(equip(Werewolf.lunarRing, 2));
        assertFalse(props().getTransformed());
        assertEquals(1, props().getTierInt());
        unequip(1);
        unequip(2);
    }

    @Test
    public void theTranquilityBeltKeepsAWerewolfHuman()
    {
        props().setTransformedServer(true);
        assertTrue(equip(Werewolf.tranquilityBelt, 3));
        assertFalse(props().getTransformed());
        assertFalse(client().getTransformed());
        // canTransform(true) answers false while the belt is worn and true again once it is off.
        assertFalse(props().canTransform(true));
        props().setTransformedServer(true);
        game.tick(1);
        assertFalse("reverted while worn", props().getTransformed());
        // Neither a full-moon night nor human-form hunger at 20 transforms him, for a tick or longer.
        long time = game.world.func_72820_D();
        // 8 * 24000 + 13000 is tick 13000 of day 8, at night with moon phase 0, the full moon. Day
        // 9 below has another phase, where the hunger of 20 is tried instead.
        game.world.func_72877_b(8 * 24000 + 13000);
        game.tick(1);
        assertFalse(props().getTransformed());
        game.world.func_72877_b(9 * 24000 + 13000);
        props().addNonTransformHunger(20, false);
        game.tick(1);
        assertFalse(props().getTransformed());
        assertEquals(20, props().getNonTransformHunger());
        // Time and hunger are put back before the belt comes off, so later checks and tests start
        // from the earlier state.
        game.world.func_72877_b(time);
        props().addNonTransformHunger(-20, false);
        unequip(3);
        assertTrue(props().canTransform(true));

        props().setWerewolf(false);
        assertFalse("werewolves only", equip(Werewolf.tranquilityBelt, 3));
    }
}
