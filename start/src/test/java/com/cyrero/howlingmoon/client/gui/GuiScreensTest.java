/*
 * These tests drive the mod's screens as the game opens them, in a plain client game without the
 * optional mods. The fixture replaces the font renderer to record every string drawn, plain or
 * wrapped, and draw() returns one frame's text. A @Before step closes any screen left open,
 * because the game and its players are shared by all tests. Clicks go through the screens' own
 * mouseClicked or actionPerformed, keys go through Keyboard plus one tick, and buttons are found
 * by id through the screen's button list. Results are read from drawn text, button labels and
 * visibility, and the server-side state of the player, wolf, villager or container.
 */
package com.cyrero.howlingmoon.client.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import com.cyrero.howlingmoon.ContainerCharm;
import com.cyrero.howlingmoon.ContainerWard;
import com.cyrero.howlingmoon.Game;
import com.cyrero.howlingmoon.WereMerchantRecipe;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityAlphaWolf;
import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.packets.SendPackMessage;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/**
 * The screens as the game opens them (item, entity, key, or GuiHandler through openGui), then worked through
 * their own mouseClicked / actionPerformed / keyTyped and read from what they draw.
 */
public class GuiScreensTest
{
    static Game game;
    static Minecraft mc;
    /** What the screens drew with the font since the last draw(). */
    static final List<String> drawn = new ArrayList<String>();

    @BeforeClass
    public static void load() throws Exception
    {
        game = Game.client();
        mc = Minecraft.func_71410_x();
        mc.field_71466_p = new FontRenderer()
        {
            // Plain strings are recorded and still drawn by super, so the returned width stays
            // right for the layout.
            public int func_78276_b(String text, int x, int y, int color)
            {
                drawn.add(text);
                return super.func_78276_b(text, x, y, color);
            }

            public void func_78279_b(String text, int x, int y, int wrapWidth, int color)
            {
                // Wrapped text is only recorded and never drawn.
                drawn.add(text);
            }
        };
    }

    @Before
    public void closeScreen()
    {
        if (mc.field_71462_r != null)
        {
            // Closing through the client player keeps client and server in step; otherwise the
            // next test would start over an old screen.
            game.clientPlayer().func_71053_j();
        }
    }

    static String t(String key)
    {
        return StatCollector.func_74838_a(key);
    }

    static List<String> draw(GuiScreen screen)
    {
        drawn.clear();
        screen.func_73863_a(0, 0, 0.0F);
        // A copy, so the list a caller holds is not emptied by the next draw().
        return new ArrayList<String>(drawn);
    }

    @SuppressWarnings("unchecked")
    static List<GuiButton> buttons(GuiScreen screen) throws Exception
    {
        Field list = GuiScreen.class.getDeclaredField("field_146292_n");
        list.setAccessible(true);
        // The list belongs to the screen, so adding or removing buttons changes it.
        return (List<GuiButton>)list.get(screen);
    }

    static GuiButton button(GuiScreen screen, int id) throws Exception
    {
        for (GuiButton button : buttons(screen))
        {
            if (button.field_146127_k == id)
            {
                return button;
            }
        }
        throw new AssertionError("no button " + id);
    }

    /** A key goes down and up, and the client's tick hands it to the open screen (or the key bindings). */
    static void press(int key, char character)
    {
        Keyboard.pressKey(key, character);
        // One tick hands the key to the open screen, or to the key bindings when no screen is
        // open.
        game.tick(1);
    }

    static void click(GuiWolfBook book, int id) throws Exception
    {
        GuiButton button = button(book, id);
        book.func_73864_a(button.field_146128_h, button.field_146129_i, 0);
    }

    static void assertPage(GuiWolfBook book, String key)
    {
        // The key is the failure message, so a failed step names the page that was expected.
        assertTrue(key, draw(book).contains(t(key)));
    }

    @Test
    public void bookOpensAtTheContentsAndItsButtonsTurnToTheirPages() throws Exception
    {
        EntityClientPlayerMP me = game.clientPlayer();
        new ItemStack(Werewolf.lycanthropeBook).func_77957_a(me.field_70170_p, me);
        GuiWolfBook book = (GuiWolfBook)mc.field_71462_r;
        assertPage(book, "book.werewolf:wolfBook.title.ToC");
        click(book, 2);
        // Button 2 (previous) on the contents page leaves the book on the contents.
        assertPage(book, "book.werewolf:wolfBook.title.ToC");
        click(book, 1);
        assertPage(book, "book.werewolf:wolfBook.page.werewolf");
        // From the first werewolf page, button 4 leads on to its second page; next then previous
        // comes back to it.
        click(book, 4);
        assertPage(book, "book.werewolf:wolfBook.page.werewolf1");
        click(book, 1);
        click(book, 2);
        assertPage(book, "book.werewolf:wolfBook.page.werewolf1");
        // Each chapter from the contents (tab 24): the menu's entries, then a page of the chapter.
        Object[][] chapters = {
            {new int[] {4, 5}, "book.werewolf:wolfBook.page.savagery"},
            {new int[] {4, 27}, "book.werewolf:wolfBook.page.savagery.tier1"},
            {new int[] {4, 22}, "book.werewolf:wolfBook.abilities"},
            {new int[] {4, 25}, "book.werewolf:wolfBook.page.pack"},
            {new int[] {6}, "book.werewolf:wolfBook.page.wolfsbane"},
            {new int[] {7, 13}, "book.werewolf:wolfBook.page.savagePotion"},
            {new int[] {8, 17}, "book.werewolf:wolfBook.charmSatiation"},
            {new int[] {8, 23}, "book.werewolf:wolfBook.cNw1"},
            {new int[] {9, 21}, "book.werewolf:wolfBook.wardWeakness"},
            {new int[] {26}, "book.werewolf:wolfBook.claws"},
            {new int[] {10}, "book.werewolf:wolfBook.page.guide"},
        };
        for (Object[] chapter : chapters)
        {
            // Each row starts again from the contents tab (24), so rows do not depend on one
            // another.
            click(book, 24);
            for (int id : (int[])chapter[0])
            {
                click(book, id);
            }
            assertPage(book, (String)chapter[1]);
        }
        // Four times next from the guide (35) stops at the last page (38): three times previous is the guide.
        for (int i = 0; i < 4; i++)
        {
            click(book, 1);
        }
        for (int i = 0; i < 3; i++)
        {
            click(book, 2);
        }
        assertPage(book, "book.werewolf:wolfBook.page.guide");
        // The menu key closes the book like any other screen.
        press(Keyboard.KEY_K, 'k');
        assertNull(mc.field_71462_r);
    }

    @Test
    public void bookBackButtonLeadsToTheChaptersMenu() throws Exception
    {
        EntityClientPlayerMP me = game.clientPlayer();
        new ItemStack(Werewolf.lycanthropeBook).func_77957_a(me.field_70170_p, me);
        GuiWolfBook book = (GuiWolfBook)mc.field_71462_r;
        // After the row's clicks, button 3 (back) leads to the page named: the werewolf page for
        // the ability and pack chapters, or the chapter's menu for potion, charms and wards.
        Object[][] chapters = {
            {new int[] {4, 22, 1}, "book.werewolf:wolfBook.page.werewolf"},
            {new int[] {4, 25, 1}, "book.werewolf:wolfBook.page.werewolf"},
            {new int[] {7, 13}, "book.werewolf:wolfBook.potion"},
            {new int[] {8, 17}, "book.werewolf:wolfBook.charms"},
            {new int[] {9, 18}, "book.werewolf:wolfBook.wards"},
        };
        for (Object[] chapter : chapters)
        {
            click(book, 24);
            for (int id : (int[])chapter[0])
            {
                click(book, id);
            }
            click(book, 3);
            assertPage(book, (String)chapter[1]);
            // A menu has no back button: the click leaves it open.
            click(book, 3);
            assertPage(book, (String)chapter[1]);
        }
    }

    @Test
    public void bookShowsNoBaublesOrThaumcraftPagesWithoutThoseMods() throws Exception
    {
        EntityClientPlayerMP me = game.clientPlayer();
        new ItemStack(Werewolf.lycanthropeBook).func_77957_a(me.field_70170_p, me);
        GuiWolfBook book = (GuiWolfBook)mc.field_71462_r;
        // Without Baubles, tab 28 leaves the book on the contents.
        click(book, 28);
        assertPage(book, "book.werewolf:wolfBook.title.ToC");
        click(book, 26);
        click(book, 1);
        List<String> claws = draw(book);
        // The claws chapter's second page shows its third line but not the Thaumcraft line.
        assertTrue(claws.contains(t("book.werewolf:wolfBook.claws3")));
        assertFalse(claws.contains(t("book.werewolf:wolfBook.claws.th")));
        click(book, 1);
        click(book, 1);
        // Two pages further on, there is still no Baubles page.
        assertFalse(draw(book).contains(t("book.werewolf:wolfBook.baubles.info")));
    }

    @Test
    public void tameScreenShowsTheAlphaWolfAndItsSitButtonSitsItOnTheServer() throws Exception
    {
        EntityPlayerMP player = game.player;
        EntityAlphaWolf wolf = new EntityAlphaWolf(game.world);
        wolf.func_70012_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v, 0, 0);
        game.world.func_72838_d(wolf);
        wolf.setTamed(true);
        wolf.setOwnerId(player.func_110124_au().toString());
        // The wolf is tamed, owned by the player's UUID in string form, and set to 17 health, so
        // the health line can be checked exactly.
        wolf.func_70606_j(17.0F);
        game.tick(1);
        EntityClientPlayerMP me = game.clientPlayer();
        // Interacting with the client's copy of the wolf opens the tame screen.
        me.func_70998_m(me.field_70170_p.func_73045_a(wolf.func_145782_y()));
        GuiTame tame = (GuiTame)mc.field_71462_r;
        List<String> lines = draw(tame);
        assertTrue(lines.contains(t("werewolf.menu.direwolf")));
        assertTrue(lines.contains(t("werewolf.tame.savagery") + " " + wolf.getSavageryLevel()));
        // Max health is cast to int, so the line reads e.g. "17/40", never "17/40.0".
        assertTrue(lines.contains(t("werewolf.tame.health") + " 17/" + (int)wolf.func_110138_aP()));

        GuiButton sit = button(tame, 2);
        assertEquals(t("werewolf.tame.sit"), sit.field_146126_j);
        tame.func_146284_a(sit);
        // The server's wolf sits, and joins the player's pack followers, right after the click,
        // with no tick between.
        assertTrue(wolf.isSitting());
        assertTrue(WerewolfPlayer.get(player).packFollowers.contains(wolf.func_145782_y()));
        game.tick(1);
        // The label turns to "follow" only after a tick.
        assertEquals(t("werewolf.tame.follow"), sit.field_146126_j);
        // The behaviour tab hides the button.
        tame.func_146284_a(button(tame, 1));
        game.tick(1);
        assertFalse(sit.field_146125_m);
        assertTrue(draw(tame).contains(t("werewolf.tame.behavior")));
        press(Keyboard.KEY_K, 'k');
        assertNull(mc.field_71462_r);
        // Opened over an entity that is no tame were, it shows no wolf and keeps running.
        me.openGui(Werewolf.instance, Werewolf.GUITAME, me.field_70170_p, me.func_145782_y(), 0, 0);
        game.tick(1);
        assertFalse(draw(mc.field_71462_r).contains(t("werewolf.menu.direwolf")));
        me.func_71053_j();
    }

    static GuiButtonAbility ability(GuiWerewolfMenu menu, int number) throws Exception
    {
        for (GuiButton button : buttons(menu))
        {
            // Only ability buttons carry a number, so other buttons are skipped.
            if (button instanceof GuiButtonAbility && ((GuiButtonAbility)button).number == number)
            {
                return (GuiButtonAbility)button;
            }
        }
        throw new AssertionError("no ability " + number);
    }

    static void click(GuiWerewolfMenu menu, GuiButton button)
    {
        menu.func_73864_a(button.field_146128_h, button.field_146129_i, 0);
    }

    @Test
    public void menuShowsAndChangesTheAbilitiesOnTheServer() throws Exception
    {
        WerewolfPlayer props = WerewolfPlayer.get(game.player);
        props.setWerewolf(false);
        // When the player is no werewolf, the menu key opens nothing.
        press(Keyboard.KEY_K, 'k');
        assertNull(mc.field_71462_r);
        props.setHowlState(2);
        props.setClimbState(1);
        props.packFF = true;
        props.setSavagery(5000, Side.SERVER);
        // These states are set on the server's copy before the player becomes a werewolf, so the
        // menu reads them when it opens.
        props.abilitySlot1 = 13;
        props.setWerewolf(true);
        press(Keyboard.KEY_K, 'k');
        GuiWerewolfMenu menu = (GuiWerewolfMenu)mc.field_71462_r;
        GuiButtonAbility howl = ability(menu, 1);
        // Each button's active value mirrors a state: howl 2, climb 1, and the values set above
        // for the others.
        assertEquals(2, howl.active);
        assertEquals(1, ability(menu, 3).active);
        assertEquals(1, ability(menu, 7).active);
        assertEquals(2, ability(menu, 8).active);
        assertEquals(2, ability(menu, 10).active);
        assertEquals(t("werewolf.menu.howl.pack"), howl.text(props)[1]);

        click(menu, howl);
        // The click changes the server's howl state at once; the button shows it only after the
        // tick.
        assertEquals(1, props.getHowlState());
        game.tick(1);
        assertEquals(1, howl.active);
        // The first slot steps 13, 14, then back to 0.
        GuiButton slot1 = button(menu, 3);
        click(menu, slot1);
        assertEquals(14, props.abilitySlot1);
        click(menu, slot1);
        assertEquals(0, props.abilitySlot1);
        press(Keyboard.KEY_K, 'k');
        assertNull(mc.field_71462_r);
    }

    @Test
    public void menuPackTabInvitesThePlayerNamed() throws Exception
    {
        WerewolfPlayer.get(game.player).setWerewolf(true);
        EntityPlayerMP kate = game.logIn("Kate");
        WerewolfPlayer.get(kate).setWerewolf(true);
        press(Keyboard.KEY_K, 'k');
        GuiWerewolfMenu menu = (GuiWerewolfMenu)mc.field_71462_r;
        click(menu, button(menu, 1));
        game.tick(1);
        // Button 1 opens the pack tab, which hides the ability buttons.
        assertFalse(ability(menu, 1).field_146125_m);
        // The name field (10, 36 in the panel) takes the keys, the menu key too.
        menu.func_73864_a((menu.field_146294_l - 176) / 2 + 12, (menu.field_146295_m - 166) / 2 + 38, 0);
        // With the field focused, the 'K' is typed into it instead of closing the menu; with "ate"
        // below, the field reads "Kate".
        press(Keyboard.KEY_K, 'K');
        assertSame(menu, mc.field_71462_r);
        for (char c : "ate".toCharArray())
        {
            Keyboard.pressKey(0, c);
        }
        game.tick(1);
        // Button 5 sends the invitation: Kate's invited id becomes the player's wolf id, and she
        // gets the chat line.
        click(menu, button(menu, 5));
        assertEquals(WerewolfPlayer.get(game.player).getWolfID(), WerewolfPlayer.get(kate).getInvitedID());
        assertTrue(kate.receivedChat.contains("Player " + t("werewolf.message.invitedRec")));
    }

    @Test
    public void menuPackTabAcceptsAnInvitationAndLeaves() throws Exception
    {
        WerewolfPlayer me = WerewolfPlayer.get(game.player);
        me.setWerewolf(true);
        EntityPlayerMP host = game.logIn("Host");
        WerewolfPlayer.get(host).setWerewolf(true);
        int pack = WerewolfPlayer.get(host).getWolfID();
        // Host invites "Player" through the pack message processed on the server side.
        new SendPackMessage("Player", 1).process(host, Side.SERVER);
        press(Keyboard.KEY_K, 'k');
        GuiWerewolfMenu menu = (GuiWerewolfMenu)mc.field_71462_r;
        click(menu, button(menu, 1));
        game.tick(1);
        // Button 10 accepts: the player joins the host's pack and the invitation is cleared.
        click(menu, button(menu, 10));
        assertEquals(pack, me.getPackID());
        assertEquals(0, me.getInvitedID());
        game.tick(1);
        click(menu, button(menu, 9));
        // Button 9 leaves: the pack id goes back to the player's own wolf id.
        assertEquals(me.getWolfID(), me.getPackID());
        // An invitation that the client alone holds takes him nowhere.
        WerewolfPlayer.get(game.clientPlayer()).setInvitedID(pack);
        game.tick(1);
        click(menu, button(menu, 10));
        assertEquals(me.getWolfID(), me.getPackID());
    }

    @Test
    public void villagerTradeTabShowsTheTradesOfTheReputation() throws Exception
    {
        EntityPlayerMP player = game.player;
        EntityWereVillager villager = new EntityWereVillager(game.world);
        villager.func_70012_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v, 0, 0);
        game.world.func_72838_d(villager);
        game.tick(1);

        player.func_70998_m(villager);
        GuiWolfVillager screen = (GuiWolfVillager)mc.field_71462_r;
        // A new player has 0 reputation with the village.
        assertTrue(draw(screen).contains(t("werewolf.villager.rep") + ": 0"));
        screen.func_146284_a(button(screen, 1));
        game.tick(1);
        assertTrue(button(screen, 2).field_146125_m);
        // At 0 reputation only the first trade button (2) shows.
        assertFalse(button(screen, 3).field_146125_m);
        // A new size builds the screen again on its info tab, with the trade slots out of the way.
        screen.func_146280_a(mc, 427, 240);
        game.tick(1);
        assertFalse(button(screen, 2).field_146125_m);
        assertEquals(-1000, screen.field_147002_h.func_75139_a(0).field_75221_f);
        press(Keyboard.KEY_K, 'k');
        assertNull(mc.field_71462_r);
        // Closing the screen also ends the villager's trading.
        assertFalse(villager.isTrading());

        villager.getVillage().setReputationForPlayer("Player", 80);
        player.func_70998_m(villager);
        screen = (GuiWolfVillager)mc.field_71462_r;
        screen.func_146284_a(button(screen, 1));
        game.tick(1);
        assertTrue(button(screen, 3).field_146125_m);
        // At 80, the second trade button shows but the third (4) stays hidden in this game.
        assertFalse(button(screen, 4).field_146125_m);
        // The second trade, chosen on the screen, is the one the server's window makes.
        screen.func_146284_a(button(screen, 3));
        draw(screen); // the trade tab draws the chosen trade
        WereMerchantRecipe recipe = (WereMerchantRecipe)villager.getRecipes(player).get(1);
        Container trade = player.field_71070_bA;
        trade.func_75139_a(0).func_75215_d(recipe.getItemToBuy().func_77946_l());
        // The second input is optional in a recipe, so it is filled only when present.
        if (recipe.getSecondItemToBuy() != null)
        {
            trade.func_75139_a(1).func_75215_d(recipe.getSecondItemToBuy().func_77946_l());
        }
        assertSame(recipe.getItemToSell().func_77973_b(), trade.func_75139_a(2).func_75211_c().func_77973_b());
    }

    @Test
    public void charmAndWardScreensOpenOnlyOverTheirTileEntity() throws Exception
    {
        EntityPlayerMP player = game.player;
        EntityClientPlayerMP me = game.clientPlayer();
        // Both hang under the grass (y 63).
        int x = (int)Math.floor(player.field_70165_t) + 2, y = 62, z = (int)Math.floor(player.field_70161_v);
        game.world.func_147449_b(x, y, z, Werewolf.charm);
        game.world.func_147449_b(x, y, z + 1, Werewolf.ward);
        game.tick(1);

        // Opening on the server also opens the client screen, read back below.
        player.openGui(Werewolf.instance, Werewolf.GUICHARM, game.world, x, y, z);
        GuiCharm charm = (GuiCharm)mc.field_71462_r;
        assertTrue(player.field_71070_bA instanceof ContainerCharm);
        // Slot 0 of the screen's container holds the client world's tile entity at that position.
        assertSame(me.field_70170_p.func_147438_o(x, y, z), charm.field_147002_h.func_75139_a(0).field_75224_c);
        assertTrue(draw(charm).contains(t("charmContainer")));
        me.func_71053_j();

        player.openGui(Werewolf.instance, Werewolf.GUIWARD, game.world, x, y, z + 1);
        GuiWard ward = (GuiWard)mc.field_71462_r;
        assertTrue(player.field_71070_bA instanceof ContainerWard);
        assertSame(me.field_70170_p.func_147438_o(x, y, z + 1), ward.field_147002_h.func_75139_a(0).field_75224_c);
        assertTrue(draw(ward).contains(t("wardContainer")));
        me.func_71053_j();

        // The other block's tile entity, or none, opens nothing on either side.
        int[][] wrong = {{Werewolf.GUICHARM, z + 1}, {Werewolf.GUIWARD, z}, {Werewolf.GUICHARM, z - 1}};
        for (int[] gui : wrong)
        {
            player.openGui(Werewolf.instance, gui[0], game.world, x, y, gui[1]);
            assertNull(mc.field_71462_r);
            // No container opens, so the open container is still the player's own inventory
            // container.
            assertSame(player.field_71069_bz, player.field_71070_bA);
        }
    }
}
