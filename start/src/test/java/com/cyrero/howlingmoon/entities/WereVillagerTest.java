package com.cyrero.howlingmoon.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.ContainerWereVillager;
import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.WereMerchantRecipe;
import com.cyrero.howlingmoon.client.gui.GuiWolfVillager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;

/** The were villager as the server world runs it: its village pack, its reputation and its trades. */
public class WereVillagerTest
{
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
    }

    private static EntityWereVillager villagerAt(double x)
    {
        EntityWereVillager villager = new EntityWereVillager(game.world);
        villager.func_70012_b(x, 64.0D, 0.5D, 0.0F, 0.0F);
        game.world.func_72838_d(villager);
        game.tick(1);
        return villager;
    }

    /** An empty-handed right click opens the trade window on the server and its screen on the client. */
    private static Container openTrade(EntityWereVillager villager)
    {
        game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
        assertTrue(game.player.func_70998_m(villager));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiWolfVillager);
        assertSame(game.player, villager.getCustomer());
        return game.player.field_71070_bA;
    }

    /** The player clicks the slot holding the stack on his cursor (null: empty-handed); returns the cursor. */
    private static ItemStack click(Container container, int slot, ItemStack cursor)
    {
        game.player.field_71071_by.func_70437_b(cursor);
        container.func_75144_a(slot, 0, 0, game.player);
        return game.player.field_71071_by.func_70445_o();
    }

    /**
     * A new villager takes its home where it stands and the village pack of its biome, once: knocked away onto
     * another biome it keeps both. A player's hit costs him 5 reputation there.
     */
    @Test
    public void packFromTheBiomeAndReputationLostToHits()
    {
        game.world.biome = BiomeGenBase.field_76768_g;
        EntityWereVillager villager = villagerAt(-3.5D);
        game.world.biome = BiomeGenBase.field_76772_c;
        villager.func_70634_a(-2.5D, 64.0D, 0.5D);
        game.tick(1);
        assertEquals(-3, villager.func_110172_bL().field_71574_a);
        assertEquals(2, villager.getNPCPack());
        assertSame(HowlingWorldData.forWorld(game.world).villagePackList.get(2), villager.getVillage());
        int reputation = villager.getVillage().getReputationForPlayer("Player");
        game.player.func_71059_n(villager);
        assertEquals(reputation - 5, villager.getVillage().getReputationForPlayer("Player"));
        game.world.func_72900_e(villager);
    }

    /** A defender has a melee task, and its hit deals its attack damage: 5 and its savagery level. */
    @Test
    public void aDefenderHitsWithItsAttackDamage()
    {
        EntityWereVillager villager = villagerAt(6.5D);
        boolean melee = false;
        for (EntityAITasks.EntityAITaskEntry entry : villager.field_70714_bg.field_75782_a)
        {
            melee |= entry.field_75733_a instanceof EntityAIAttackOnCollide;
        }
        assertTrue(melee);
        EntityPlayerMP intruder = game.logIn("Intruder");
        assertTrue(villager.func_70652_k(intruder));
        assertEquals(20.0F - 5 - villager.getSavageryLevel(), intruder.func_110143_aJ(), 0.001F);
        game.world.func_72900_e(villager);
    }

    /** The first trade's item comes out once the whole price is paid, which it takes; closing frees the villager. */
    @Test
    public void payingTheFirstPriceGivesItsItem()
    {
        EntityWereVillager villager = villagerAt(2.5D);
        Container container = openTrade(villager);
        WereMerchantRecipe recipe = (WereMerchantRecipe)villager.getRecipes(game.player).get(0);
        ItemStack price = recipe.getItemToBuy().func_77946_l();
        click(container, 0, price.func_77979_a(price.field_77994_a - 1));
        assertNull(container.func_75139_a(2).func_75211_c());
        click(container, 0, price);
        ItemStack bought = click(container, 2, null);
        assertTrue(ItemStack.func_77989_b(recipe.getItemToSell(), bought));
        assertNull(container.func_75139_a(0).func_75211_c());
        game.clientPlayer().func_71053_j();
        assertNull(villager.getCustomer());
        game.world.func_72900_e(villager);
    }

    /** The trade chosen on the client's window is the one the server's window sells. */
    @Test
    public void theSecondTradeChosenOnTheClientIsSold()
    {
        EntityWereVillager villager = villagerAt(2.5D);
        Container container = openTrade(villager);
        GuiWolfVillager screen = (GuiWolfVillager)Minecraft.func_71410_x().field_71462_r;
        ((ContainerWereVillager)screen.field_147002_h).setCurrentRecipeIndex(1);
        WereMerchantRecipe recipe = (WereMerchantRecipe)villager.getRecipes(game.player).get(1);
        click(container, 0, recipe.getItemToBuy().func_77946_l());
        if (recipe.getSecondItemToBuy() != null)
        {
            click(container, 1, recipe.getSecondItemToBuy().func_77946_l());
        }
        ItemStack bought = click(container, 2, null);
        assertTrue(ItemStack.func_77989_b(recipe.getItemToSell(), bought));
        assertNull(container.func_75139_a(0).func_75211_c());
        assertNull(container.func_75139_a(1).func_75211_c());
        game.clientPlayer().func_71053_j();
        game.world.func_72900_e(villager);
    }
}
