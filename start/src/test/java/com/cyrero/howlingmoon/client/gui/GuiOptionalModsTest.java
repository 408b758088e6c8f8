/*
 * These tests check the parts of the wolf book and the were-villager screen that depend on the
 * Baubles and Thaumcraft mods, in a client game loaded with both. The class fixture records every
 * wrapped string the screens draw by replacing the font renderer. shows() draws a screen once and
 * looks for a translated key in what was recorded. The tests open screens the way the game does,
 * through using an item or interacting with an entity, then click buttons by id and check what is
 * drawn or what the trade container outputs.
 */
package com.cyrero.howlingmoon.client.gui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.WereMerchantRecipe;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.entities.EntityWereVillager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The screens' parts that show only with Baubles and Thaumcraft, in a game that has both.
 */
public class GuiOptionalModsTest
{
    static Game game;
    static Minecraft mc;
    /**
     * Filled by the font override and cleared by each shows() call, so it holds one draw's text at
     * a time.
     */
    static final List<String> drawn = new ArrayList<String>();

    @BeforeClass
    public static void load() throws Exception
    {
        // Thaumcraft, loaded first, files its ingot.
        OreDictionary.registerOre("ingotThaumium", new ItemStack(new Item()));
        game = Game.client("Baubles", "Thaumcraft");
        mc = Minecraft.func_71410_x();
        // Only the wrapped-text method is overridden, and it draws nothing, so shows() finds only
        // text drawn that way.
        mc.field_71466_p = new FontRenderer()
        {
            public void func_78279_b(String text, int x, int y, int wrapWidth, int color)
            {
                drawn.add(text);
            }
        };
    }

    static boolean shows(GuiScreen screen, String key)
    {
        drawn.clear();
        screen.func_73863_a(0, 0, 0.0F);
        // Keys are translated with the same lookup the screens use, so a missing translation still
        // compares equal.
        return drawn.contains(StatCollector.func_74838_a(key));
    }

    @SuppressWarnings("unchecked")
    static GuiButton button(GuiScreen screen, int id) throws Exception
    {
        // The button list is a protected field reached by its runtime name; getDeclaredField
        // throws if that name is absent.
        Field list = GuiScreen.class.getDeclaredField("field_146292_n");
        list.setAccessible(true);
        for (GuiButton button : (List<GuiButton>)list.get(screen))
        {
            if (button.field_146127_k == id)
            {
                return button;
            }
        }
        throw new AssertionError("no button " + id);
    }

    static void click(GuiWolfBook book, int id) throws Exception
    {
        GuiButton button = button(book, id);
        // Clicks at the button's top-left corner with the left mouse button (0), which is inside
        // the button.
        book.func_73864_a(button.field_146128_h, button.field_146129_i, 0);
    }

    @Test
    public void bookShowsTheBaublesAndThaumcraftPages() throws Exception
    {
        EntityClientPlayerMP me = game.clientPlayer();
        // Using the book on the client opens its screen, read back below as the current screen.
        new ItemStack(Werewolf.lycanthropeBook).func_77957_a(me.field_70170_p, me);
        GuiWolfBook book = (GuiWolfBook)mc.field_71462_r;
        // In this game, tab 28 leads to the Baubles page instead of staying on the contents.
        click(book, 28);
        assertTrue(shows(book, "book.werewolf:wolfBook.baubles.info"));
        assertTrue(shows(book, "item.howlingmoon_tranquilityBelt.name"));
        click(book, 1);
        assertTrue(shows(book, "item.howlingmoon_lycanthropyRing.name"));
        click(book, 24);
        click(book, 26);
        // Claws from the contents (24, then 26), then one page on, which here adds the Thaumcraft
        // line.
        click(book, 1);
        assertTrue(shows(book, "book.werewolf:wolfBook.claws.th"));
    }

    @Test
    public void villagerOffersItsThirdTradeAboveReputation74() throws Exception
    {
        EntityPlayerMP player = game.player;
        EntityWereVillager villager = new EntityWereVillager(game.world);
        villager.func_70012_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v, 0, 0);
        game.world.func_72838_d(villager);
        game.tick(1);
        // 75 is the lowest reputation above 74, the threshold named by the test.
        villager.getVillage().setReputationForPlayer("Player", 75);
        player.func_70998_m(villager);
        GuiWolfVillager screen = (GuiWolfVillager)mc.field_71462_r;
        // Button 1 opens the trade tab; the tick lets the trade buttons update before the third is
        // read.
        screen.func_146284_a(button(screen, 1));
        game.tick(1);
        GuiButton third = button(screen, 4);
        assertTrue(third.field_146125_m);
        screen.func_146284_a(third);
        WereMerchantRecipe recipe = (WereMerchantRecipe)villager.getRecipes(player).get(2);
        Container trade = player.field_71070_bA;
        // Copies go into the input slots, so the recipe's own stacks are left untouched; output
        // slot 2 must then hold the item the third recipe sells.
        trade.func_75139_a(0).func_75215_d(recipe.getItemToBuy().func_77946_l());
        trade.func_75139_a(1).func_75215_d(recipe.getSecondItemToBuy().func_77946_l());
        assertSame(recipe.getItemToSell().func_77973_b(), trade.func_75139_a(2).func_75211_c().func_77973_b());
    }
}
