/*
 * Shows a 25-page in-game book drawn over a 256 by 192 background texture, with page text and item
 * icons placed at fixed offsets from the book's top-left corner. func_73866_w_ centres the book,
 * creates every button once and resets to page 0. func_146284_a changes currPage from the pressed
 * button's id, and updateButtons then shows only the buttons that belong to that page. Each frame
 * func_73863_a draws the background, then super's layer, then drawBookInfo for currPage, and
 * finally a tooltip. renderItem shares tooltipStack and the stored mouse position with
 * func_73863_a, so hovering over an icon produces its tooltip in that same frame.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.client.KeyBindings;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

/**
 * All navigation state lives in currPage; each button is kept in a field so updateButtons can show
 * or hide it by page.
 */
public class GuiWolfBook extends GuiScreen {

	/**
	 * The top 256 by 192 area of this texture is the book image, and the button artwork sits below
	 * it. NextPageButton reads from v 192 and TextButton from v 220, so any change to the texture
	 * must keep those regions in place.
	 */
	private static final ResourceLocation background = new ResourceLocation("howlingmoon", 
			"textures/gui/werewolf_book.png");

	/**
	 * Width and height set both the drawn region and the centring term. The literal 192 in
	 * func_73866_w_ and the texture offsets in the button classes rely on the height staying 192.
	 */
	private int bookImageWidth;
	private int bookImageHeight;
	/**
	 * Pages run from 0 to bookTotalPages - 1, that is 0 to 24, and both the arrows and
	 * func_146284_a keep currPage inside that range.
	 */
	private int bookTotalPages;
	private int currPage;
	private NextPageButton buttonNextPage;
	private NextPageButton buttonPreviousPage;
	private NextPageButton buttonBack;
	private TextButton buttonWolf;
	private TextButton buttonSavagery;
	private TextButton buttonWolfsbane;
	private TextButton buttonWolfsbanePotion;
	private TextButton buttonCalmingPotion;
	private TextButton buttonBook;
	private TextButton buttonPotions;
	private TextButton buttonSavagePotion;
	private TextButton buttonCharms;
	private TextButton buttonWards;
	private TextButton buttonBaseC;
	private TextButton buttonBaseW;
	private TextButton buttonCalmingCharm;
	private TextButton buttonSavageCharm;
	private TextButton buttonSatiationCharm;
	private TextButton buttonRepellingWard;
	private TextButton buttonSlowingWard;
	private TextButton buttonWeaknessWard;
	private TextButton buttonAbilities;
	private TextButton buttonAdditionalEffects;
	private GuiButton buttonDone;

	private float xSizeFloat;
	private float ySizeFloat;

	/**
	 * Top-left corner of the book in screen coordinates, set in func_73866_w_. It is the origin
	 * for the background, every button and all page content.
	 */
	private int guiLeft;
	private int guiTop;
	/**
	 * Last mouse position passed to func_73863_a; renderItem compares it with each icon's box
	 * during the same frame.
	 */
	private int relativeMouseX;
	private int relativeMouseY;
	/**
	 * Stack under the mouse, found while the current page is drawn. renderItem sets it, and
	 * func_73863_a draws it as a tooltip and then clears it, so it never lasts past one frame.
	 */
	ItemStack tooltipStack;

	/**
	 * Only the book size and page count are set here. The buttons are created later in
	 * func_73866_w_, so the button fields stay null until then and updateButtons must not run
	 * before it.
	 */
	public GuiWolfBook() {
		this.bookImageHeight = 192;
		this.bookImageWidth = 256;
		this.bookTotalPages = 25;
	}

	/**
	 * Builds the whole screen in order: position, all 23 buttons for every page, then visibility.
	 * Every button exists at once, and the pages only show or hide them.
	 */
	@Override
	public void func_73866_w_() {
		// Clearing the list first means a repeated call replaces the buttons instead of stacking a
		// second set on top.
		this.field_146292_n.clear();

		// Integer centring: with field_146294_l of 427 the book starts at (427 - 256) / 2 = 85,
		// and an odd leftover rounds down.
		this.guiLeft = (this.field_146294_l - this.bookImageWidth) / 2;
		this.guiTop = (this.field_146295_m - this.bookImageHeight) / 2;

		int i = guiLeft;
		// j repeats the guiTop calculation with the literal 192, which equals bookImageHeight, so
		// the buttons and the background share the same top edge.
		int j = (this.field_146295_m - 192) / 2;
		// Each run of this method starts the reader back on the contents page.
		this.currPage = 0;

		// Next and previous sit at the bottom corners. The back button sits at the book's top-left
		// corner and reuses the backward arrow artwork because forward is false. Ids 1 to 3 are
		// the ones func_146284_a treats as the two single-step moves and the jump to page 0.
		field_146292_n.add(buttonNextPage = new NextPageButton(1, i+212, j + 154, true));
		field_146292_n.add(buttonPreviousPage = new NextPageButton(2, i+20, j + 154, false));
		field_146292_n.add(buttonBack = new NextPageButton(3, i, j, false));
		
		//Pg 0
		field_146292_n.add(buttonWolf = new TextButton(4, i+138, j+32, true, "Werewolves", 90, 12));
		field_146292_n.add(buttonSavagery = new TextButton(5, i+138, j+46, true, "Savagery", 90, 12));
		// Ids do not follow screen order: Abilities has id 22 but is the third entry at j+60, and
		// func_146284_a sends it to page 5.
		field_146292_n.add(buttonAbilities = new TextButton(22, i+138, j+60, true, "Abilities", 90, 12));
		field_146292_n.add(buttonWolfsbane = new TextButton(6, i+138, j+74, true, "Wolfsbane", 90, 12));
		field_146292_n.add(buttonPotions = new TextButton(7, i+138, j+88, true, "Potions", 90, 12));
		field_146292_n.add(buttonCharms = new TextButton(8, i+138, j+102, true, "Charms", 90, 12));
		field_146292_n.add(buttonWards = new TextButton(9, i+138, j+116, true, "Wards", 90, 12));
		// Contents entries are spaced 14 pixels apart, from j+32 down to j+130, each with a 90 by
		// 12 box.
		field_146292_n.add(buttonBook = new TextButton(10, i+138, j+130, true, "Lycanthropy Guide", 90, 12));
		
		
		//Pg 9
		field_146292_n.add(buttonWolfsbanePotion = new TextButton(11, i + 138, j + 32, true, "Wolfsbane Potion", 90, 13));
		// The potion, charm and ward groups reuse the same right-page slots (j+32, j+48, and so
		// on). They are never drawn together because updateButtons makes only one group visible
		// per page.
		field_146292_n.add(buttonCalmingPotion = new TextButton(12, i + 138, j + 48, true, "Calming Potion", 90, 13));
		field_146292_n.add(buttonSavagePotion = new TextButton(13, i + 138, j + 64, true, "Savage Potion", 90, 13));

		//Pg 13
		field_146292_n.add(buttonBaseC = new TextButton(14, i + 138, j + 32, true, "Charm Base", 90, 13));
		field_146292_n.add(buttonCalmingCharm = new TextButton(15, i + 138, j + 48, true, "Calming Charm", 90, 13));
		field_146292_n.add(buttonSavageCharm = new TextButton(16, i + 138, j + 64, true, "Savage Charm", 90, 13));
		field_146292_n.add(buttonSatiationCharm = new TextButton(17, i + 138, j + 80, true, "Satiation Charm", 90, 13));

		//Pg 18
		field_146292_n.add(buttonBaseW = new TextButton(18, i + 138, j + 32, true, "Ward Base", 90, 13));
		field_146292_n.add(buttonRepellingWard = new TextButton(19, i + 138, j + 48, true, "Repelling Ward", 90, 13));
		field_146292_n.add(buttonSlowingWard = new TextButton(20, i + 138, j + 64, true, "Slowing Ward", 90, 13));
		field_146292_n.add(buttonWeaknessWard = new TextButton(21, i + 138, j + 80, true, "Weakness Ward", 90, 13));
		
		//Pg 13 & 18
		field_146292_n.add(buttonAdditionalEffects = new TextButton(23, i + 138, j + 128, true, "Additional Effects", 90, 13));

		// Applies the page 0 visibility rules to the freshly created buttons.
		updateButtons();
	}

	@Override
	public void func_73876_c() {}

	/**
	 * Sets each button's field_146125_m flag from currPage alone; both button classes test that
	 * flag before drawing. It must run after every change to currPage, as func_146284_a and
	 * func_73866_w_ do. Example: on page 13, next, previous, back, the four charm buttons and
	 * Additional Effects are shown, and the contents and potion buttons are hidden.
	 */
	private void updateButtons() {
		// With 25 pages the next arrow is shown on pages 0 to 23 and hidden on page 24.
		this.buttonNextPage.field_146125_m = this.currPage < this.bookTotalPages - 1;
		this.buttonPreviousPage.field_146125_m = this.currPage > 0;
		this.buttonBack.field_146125_m = this.currPage > 0;
		this.buttonWolf.field_146125_m = this.currPage == 0;
		this.buttonSavagery.field_146125_m = this.currPage == 0;
		this.buttonAbilities.field_146125_m = this.currPage == 0;
		this.buttonWolfsbane.field_146125_m = this.currPage == 0;
		this.buttonWolfsbanePotion.field_146125_m = this.currPage == 9;
		this.buttonCalmingPotion.field_146125_m = this.currPage == 9;
		this.buttonSavagePotion.field_146125_m = this.currPage == 9;
		this.buttonBook.field_146125_m = this.currPage == 0;
		this.buttonPotions.field_146125_m = this.currPage == 0;
		this.buttonCharms.field_146125_m = this.currPage == 0;
		this.buttonWards.field_146125_m = this.currPage == 0;
		this.buttonBaseC.field_146125_m = this.currPage == 13;
		this.buttonCalmingCharm.field_146125_m = this.currPage == 13;
		this.buttonSavageCharm.field_146125_m = this.currPage == 13;
		this.buttonSatiationCharm.field_146125_m = this.currPage == 13;
		this.buttonBaseW.field_146125_m = this.currPage == 18;
		this.buttonRepellingWard.field_146125_m = this.currPage == 18;
		this.buttonSlowingWard.field_146125_m = this.currPage == 18;
		this.buttonWeaknessWard.field_146125_m = this.currPage == 18;
		// The only button shared by two pages: the charm list and the ward list.
		this.buttonAdditionalEffects.field_146125_m = this.currPage == 13 || this.currPage == 18;
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
		// super's handling always runs first. Then either the key code of KeyBindings.menu or that
		// of field_151445_Q in field_71474_y triggers func_71053_j on field_71439_g.
		if (keyCode == KeyBindings.menu.func_151463_i() || field_146297_k.field_71474_y.field_151445_Q.func_151463_i() == keyCode) {
			field_146297_k.field_71439_g.func_71053_j();
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Switches on the id each button was built with. Ids 1 and 2 move one page, id 3 returns
		// to the contents, and every other id jumps to a fixed page. For example, Wolfsbane (id 6)
		// opens page 8 and Additional Effects (id 23) opens page 23. Pages 2, 4, 6 and 7 have no
		// button of their own and are reached only by stepping.
		switch (button.field_146127_k) {
		case 1:
			// The guards keep currPage within 0 to 24 whichever page the press arrives on.
			if (this.currPage < this.bookTotalPages - 1) ++this.currPage;
			break;
		case 2:
			if (this.currPage > 0) --this.currPage;
			break;
		case 3:
			currPage = 0;
			break;
		case 4:

			currPage = 1;
			break;	
		case 5:

			currPage = 3;
			break;		
		case 6:
			currPage = 8;
			break;	
		case 7:

			currPage = 9;
			break;		
		case 8:

			currPage = 13;
			break;		
		case 9:
			currPage = 18;
			break;	
		case 10:

			currPage = 24;
			break;		
		case 11:
			currPage = 10;
			break;	
		case 12:

			currPage = 11;
			break;		
		case 13:

			currPage = 12;
			break;		
		case 14:

			currPage = 14;
			break;		
		case 15:
			currPage = 15;
			break;	
		case 16:
			currPage = 16;
			break;		
		case 17:

			currPage = 17;
			break;		
		case 18:
			currPage = 19;
			break;	
		case 19:

			currPage = 20;
			break;		
		case 20:

			currPage = 21;
			break;	
		case 21:

			currPage = 22;
			break;		
		case 22:

			currPage = 5;
			break;		
		case 23:
			currPage = 23;
			break;
		}

		// Runs for every id, including ids with no case that leave currPage unchanged, so
		// visibility always matches the page shown.
		this.updateButtons();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.relativeMouseX = mouseX;
		this.relativeMouseY = mouseY;
		this.drawGuiContainerBackgroundLayer();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.drawBookInfo(guiLeft, guiTop, field_146297_k.field_71439_g);


		if (this.tooltipStack != null) {
			// Drawn 2 pixels right of and 2 pixels above the cursor; only the last icon found
			// under the mouse in this frame gives its stack.
			this.func_146285_a(this.tooltipStack, this.relativeMouseX + 2, this.relativeMouseY - 2);
		}
		// Cleared every frame, so the tooltip disappears as soon as no icon reports a hover.
		this.tooltipStack = null;
	}

	/**
	 * Binds background each frame because renderImage and the item drawing bind other textures. It
	 * then copies the 256 by 192 top-left region of that texture to guiLeft, guiTop.
	 */
	protected void drawGuiContainerBackgroundLayer() {
		// draw background image
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(background);
		this.func_73729_b(guiLeft, guiTop, 0, 0, this.bookImageWidth, this.bookImageHeight);
	}

	@SuppressWarnings("unused")
	private void drawBookInfo(int x, int y, EntityPlayer thePlayer) {
		switch (currPage) {
		case 0:
			// Titles are centred by subtracting half of func_78256_a's result from x+68 on the
			// left page or x+188 on the right. Example: for a result of 40, the title is drawn
			// from x + 68 - 20 = x + 48, so its middle falls at x + 68.
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title")) / 2, y + 64, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title0"), x
					+ 188 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title0")) / 2, y + 16, 108, 0);

			break;
		case 1:
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title1"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title1")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.page1"), x + 16, y + 32, 108, 0);

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.page1_2"), x + 134, y + 16, 108, 0);
			// Werewolf Info	
			break;
		case 2:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.page2"), x + 16, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.page2_2"), x + 134, y + 16, 108, 0);			
			// Werewolf Info	
			break;
		case 3:

			// Savagery Info	
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title2"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title2")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.savagery"), x + 16, y + 32, 108, 0);


			// Savagery Info			
			field_146289_q.func_78279_b(
					"Savagery Effects"
					, x + 188 - field_146289_q.func_78256_a(
							"Savagery Effects") / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					"Each higher stage increases hunger", x + 16, y + 124, 108, 0);
			field_146289_q.func_78279_b(
					"Natural Armor: Take less damage, but armor weighs you down.", x + 138, y + 30, 108, 0);
			
			field_146289_q.func_78279_b(
					"Wolf Paws: Faster with empty paws, slower with tools.", x + 138, y + 75, 108, 0);
			
			field_146289_q.func_78279_b(
					"Hunger: Hunger takes affect even when human. Forces a transformation if filled."
					, x + 138, y + 108, 108, 0);


			break;
		case 4:

			// Savagery Info	
			field_146289_q.func_78279_b(
					"Stages", x
					+ 66 - field_146289_q.func_78256_a(
							"Stages") / 2, y + 16, 108, 0);
			// The last argument is the text colour, in the same position where TextButton passes
			// its hover colour. Ordinary lines use 0, and the stage headings and some marked lines
			// use other fixed values.
			field_146289_q.func_78279_b(
					"Stage 2", x + 16, y + 32, 108, 32512);
			field_146289_q.func_78279_b(
					"Gain Leap ability", x + 16, y + 42, 108, 0);
			field_146289_q.func_78279_b(
					"Natural Armor +", x + 16, y + 52, 108, 0);
			field_146289_q.func_78279_b(
					"Wolf Paws +", x + 16, y + 62, 108, 0);
			field_146289_q.func_78279_b(
					"Animals run in fear", x + 16, y + 72, 108, 6553600);
			field_146289_q.func_78279_b(
					"Transform hunger +", x + 16, y + 82, 108, 6553600);

			// Savagery Info			
			field_146289_q.func_78279_b(
					"Stage 3", x + 16, y + 96, 108, 12566272);
			field_146289_q.func_78279_b(
					"Gain Night Vision", x + 16, y + 106, 108, 0);
			field_146289_q.func_78279_b(
					"Villagers run in fear", x + 16, y + 116, 108, 6553600);
			field_146289_q.func_78279_b(
					"Hunger +", x + 16, y + 126, 108, 6553600);

			field_146289_q.func_78279_b(
					"Stage 4"
					, x + 138, y + 32, 108, 15036928);
			field_146289_q.func_78279_b(
					"Gain Scent Tracking", x + 138, y + 42, 108, 0);

			field_146289_q.func_78279_b(
					"Stage 5"
					, x + 138, y + 56, 74, 12517376);
			field_146289_q.func_78279_b(
					"Gain Regeneration", x + 138, y + 66, 108, 0);

			field_146289_q.func_78279_b(
					"+: Effect becomes stronger at higher tiers."
					, x + 138, y + 90, 108, 0);

			break;
		case 5:


			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title17"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title17")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.abilities"), x + 16, y + 32, 108, 0);

			field_146289_q.func_78279_b(
					"2: Leap", x + 16, y + 96, 108, 0);
			field_146289_q.func_78279_b(
					"3: Night Vision", x + 16, y + 106, 108, 0);
			field_146289_q.func_78279_b(
					"4: Scent Tracking", x + 16, y + 116, 108, 0);
			// Abilities

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title18"), x
					+ 188 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title18")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.howl1"), x + 134, y + 32, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.howl2"), x + 134, y + 96, 108, 0);

			// Abilities	
			break;

		case 6:
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title19"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title19")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.paw"), x + 16, y + 32, 108, 0);

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title20"), x
					+ 188 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title20")) / 2, y + 16, 108, 0);
			
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.leap"), x + 134, y + 32, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.leap2"), x + 134, y + 96, 108, 0);

			break;
		case 7:
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title21"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title21")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.nightVision"), x + 16, y + 32, 108, 0);

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title22"), x
					+ 188 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title22")) / 2, y + 16, 108, 0);

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.scentTracking"), x + 134, y + 32, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.scentTracking2"), x + 134, y + 96, 108, 0);
			break;

		case 8:

			// Wolfsbane info
			field_146289_q.func_78279_b(StatCollector.func_74838_a("Wolfsbane"), x
					+ 68 - field_146289_q.func_78256_a(StatCollector.func_74838_a("Wolfsbane")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.wolfsbane"), x + 16, y + 32, 108, 0);

			// Copies a 100 by 128 area from the top-left of image_wolfsbane.png onto the right
			// page. That texture stays bound afterwards, which is why the next frame's background
			// draw binds its own texture again.
			renderImage("image_wolfsbane.png", x + 138, y + 16, 0, 0, 100, 128);

			// Icons are drawn after the text, and each renderItem call also tests the mouse
			// against that icon, which is what sets the tooltip.
			renderItem(x + 60, y + 130, new ItemStack(Werewolf.wolfsbane, 1));
			break;

		case 9:

			// Potions

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title3"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title3")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.potion"), x + 16, y + 32, 108, 0);
			break;

		case 10:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title6"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title6")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.page4"), x + 16, y + 32, 108, 0);

			// Layout shared by the item pages: the featured item at (x+180, y+16), with the others
			// in 16-pixel columns x+164, x+180 and x+196 and rows y+48, y+64 and y+80. The
			// 16-pixel spacing matches the box renderItem tests for hover.
			renderItem(x + 180, y + 16, new ItemStack(Werewolf.curePotion, 1));
			renderItem(x + 180, y + 48, new ItemStack(Items.field_151069_bo, 1));
			renderItem(x + 164, y + 64, new ItemStack(Items.field_151071_bq, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151074_bl, 1));
			renderItem(x + 164, y + 80, new ItemStack(Werewolf.wolfsbane, 1));
			renderItem(x + 196, y + 80, new ItemStack(Werewolf.wolfsbane, 1));
			renderItem(x + 180, y + 96, new ItemStack(Werewolf.wolfsbane, 1));
			break;

		case 11:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title7"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title7")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.page5"), x + 16, y + 32, 108, 0);

			renderItem(x + 180, y + 16, new ItemStack(Werewolf.calmingPotion, 1));
			renderItem(x + 180, y + 48, new ItemStack(Items.field_151069_bo, 1));
			renderItem(x + 164, y + 64, new ItemStack(Werewolf.wolfsbane, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151102_aT, 1));
			break;

		case 12:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title8"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title8")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.savagePotion"), x + 16, y + 32, 108, 0);

			renderItem(x + 180, y + 16, new ItemStack(Werewolf.savagePotion, 1));
			renderItem(x + 180, y + 48, new ItemStack(Items.field_151069_bo, 1));
			renderItem(x + 164, y + 64, new ItemStack(Werewolf.wolfsbane, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151070_bp, 1));
			break;

		case 13:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title4"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title4")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.charms"), x + 16, y + 32, 108, 0);
			break;

		case 14:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title9"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title9")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.charmBase"), x + 16, y + 32, 108, 0);

			// Page 14 fills all nine cells of the grid.
			renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1));
			renderItem(x + 164, y + 48, new ItemStack(Items.field_151043_k, 1));
			renderItem(x + 180, y + 48, new ItemStack(Items.field_151007_F, 1));
			renderItem(x + 196, y + 48, new ItemStack(Items.field_151043_k, 1));

			renderItem(x + 164, y + 64, new ItemStack(Items.field_151007_F, 1));
			renderItem(x + 180, y + 64, new ItemStack(Items.field_151043_k, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151007_F, 1));

			renderItem(x + 164, y + 80, new ItemStack(Blocks.field_150359_w, 1));
			renderItem(x + 180, y + 80, new ItemStack(Items.field_151121_aF, 1));
			renderItem(x + 196, y + 80, new ItemStack(Blocks.field_150359_w, 1));
			break;

		case 15:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title10"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title10")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.charmCalming"), x + 16, y + 32, 108, 0);

			// The featured stacks on pages 15 to 17 are built with the extra values 1, 2 and 3,
			// unlike the two-argument Werewolf.charm stack drawn in the grid below them.
			renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1, 1));
			renderItem(x + 164, y + 64, new ItemStack(Werewolf.charm, 1));
			renderItem(x + 196, y + 64, new ItemStack(Werewolf.calmingPotion, 1));
			break;

		case 16:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title11"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title11")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.charmSavage"), x + 16, y + 32, 108, 0);

			renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1, 2));
			renderItem(x + 164, y + 64, new ItemStack(Werewolf.charm, 1));
			renderItem(x + 196, y + 64, new ItemStack(Werewolf.savagePotion, 1));
			break;

		case 17:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title12"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title12")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.charmSatiation"), x + 16, y + 32, 108, 0);

			renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1, 3));
			renderItem(x + 180, y + 48, new ItemStack(Werewolf.charm, 1));

			renderItem(x + 164, y + 64, new ItemStack(Items.field_151102_aT, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151015_O, 1));

			renderItem(x + 180, y + 80, new ItemStack(Items.field_151078_bh, 1));
			break;

		case 18:
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title5"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title5")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.wards"), x + 16, y + 32, 108, 0);
			break;
		case 19:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title13"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title13")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.wardBase"), x + 16, y + 32, 108, 0);

			renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1));

			renderItem(x + 164, y + 48, new ItemStack(Blocks.field_150359_w, 1));
			renderItem(x + 180, y + 48, new ItemStack(Werewolf.wolfsbane, 1));
			renderItem(x + 196, y + 48, new ItemStack(Blocks.field_150359_w, 1));

			renderItem(x + 164, y + 64, new ItemStack(Items.field_151055_y, 1));
			renderItem(x + 180, y + 64, new ItemStack(Items.field_151121_aF, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151055_y, 1));

			renderItem(x + 164, y + 80, new ItemStack(Werewolf.wolfsbane, 1));
			renderItem(x + 180, y + 80, new ItemStack(Items.field_151055_y, 1));
			renderItem(x + 196, y + 80, new ItemStack(Werewolf.wolfsbane, 1));			
			break;

		case 20:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title14"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title14")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.wardRepelling"), x + 16, y + 32, 108, 0);

			// As with charms, the extra values 1, 2 and 3 tell the featured ward apart from the
			// plain Werewolf.ward stack in the grid.
			renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1, 1));
			renderItem(x + 164, y + 64, new ItemStack(Werewolf.ward, 1));
			renderItem(x + 196, y + 64, new ItemStack(Werewolf.curePotion, 1));
			break;

		case 21:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title15"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title15")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.wardSlowing"), x + 16, y + 32, 108, 0);

			renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1, 2));

			renderItem(x + 180, y + 48, new ItemStack(Werewolf.ward, 1));

			renderItem(x + 164, y + 64, new ItemStack(Items.field_151102_aT, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151071_bq, 1));

			renderItem(x + 180, y + 80, new ItemStack(Items.field_151075_bm, 1));

			break;

		case 22:

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title16"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title16")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.wardWeakness"), x + 16, y + 32, 108, 0);

			renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1, 3));

			renderItem(x + 180, y + 48, new ItemStack(Werewolf.ward, 1));

			renderItem(x + 164, y + 64, new ItemStack(Items.field_151065_br, 1));
			renderItem(x + 196, y + 64, new ItemStack(Items.field_151071_bq, 1));

			renderItem(x + 180, y + 80, new ItemStack(Items.field_151075_bm, 1));
			break;

		case 23:
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("Charms & Wards"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("Charms & Wards")) / 2, y + 16, 108, 0);

			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("Additional Effects"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("Additional Effects")) / 2, y + 26, 108, 0);
			field_146289_q.func_78279_b(
					"You can add additional effects to charms and wards by adding certain items to them while they are placed. Right Click with item in hand to add. Shift + Right Click with empty hand to remove.", x + 16, y + 42, 108, 0);
			field_146289_q.func_78279_b(
					"Adds light.", x + 138, y + 40, 108, 0);
			
			field_146289_q.func_78279_b(
					"Adds redstone signal to the block it's attached to.", x + 138, y + 72, 108, 0);
			
			renderItem(x + 180, y + 24, new ItemStack(Items.field_151114_aO, 1));
			renderItem(x + 180, y + 56, new ItemStack(Items.field_151137_ax, 1));
			break;

		case 24:
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.title"), x
					+ 68 - field_146289_q.func_78256_a(
							StatCollector.func_74838_a("book.werewolf:wolfBook.title")) / 2, y + 16, 108, 0);
			field_146289_q.func_78279_b(
					StatCollector.func_74838_a("book.werewolf:wolfBook.page18"), x + 16, y + 32, 108, 0);

			// Page 24 is the target of the contents button with id 10 and also the last page, so
			// the next arrow is hidden here.
			renderItem(x + 180, y + 16, new ItemStack(Werewolf.lycanthropeBook, 1));
			renderItem(x + 196, y + 64, new ItemStack(Werewolf.wolfsbane, 1));
			renderItem(x + 164, y + 64, new ItemStack(Items.field_151122_aG, 1));
			break;

		}
	}
	/**
	 * Renders an Item stack at the given x and y positions. Also checks if the mouse is over the item for tooltips.
	 * @param xPos
	 * @param yPos
	 * @param stack
	 */
	public void renderItem(double xPos, double yPos, ItemStack stack)
	{
		// The item drawing is wrapped in two nested func_179094_E calls matched by two
		// func_179121_F calls. The inner pair encloses func_179137_b, which receives xPos and yPos
		// so the stack can then be drawn at 0,0.
		RenderItem itemRender = Minecraft.func_71410_x().func_175599_af();

		GlStateManager.func_179094_E();
		GlStateManager.func_179091_B();
		GlStateManager.func_179141_d();
		GlStateManager.func_179092_a(516, 0.1F);
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 771);

		RenderHelper.func_74520_c();
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(xPos, yPos, 0.0);
		itemRender.func_180450_b(stack, 0, 0);
		itemRender.func_180453_a(Minecraft.func_71410_x().field_71466_p, stack, 0, 0, null);
		GlStateManager.func_179118_c();
		GlStateManager.func_179101_C();
		GlStateManager.func_179140_f();
		GlStateManager.func_179121_F();

		RenderHelper.func_74518_a();

		GlStateManager.func_179121_F();
		// The hover test is inclusive at both ends, so it covers 17 pixels per axis. Example:
		// icons at x+164 and x+180 both claim a mouse at x+180, and the one drawn later wins
		// because it overwrites tooltipStack.
		if((relativeMouseX >= xPos && relativeMouseX <= xPos + 16) && 
				(relativeMouseY >= yPos && relativeMouseY <= yPos + 16))
		{
			tooltipStack = stack;
		}
		GlStateManager.func_179145_e();
	}
	/**
	 * Binds textures/gui/ plus picture in the howlingmoon domain, then copies the widthT by
	 * heightT area starting at xPos, yPos of that texture to x, y on screen. The texture stays
	 * bound afterwards, so any drawing from background must bind it again, as
	 * drawGuiContainerBackgroundLayer and both button classes do.
	 */
	public void renderImage(String picture, int x, int y, int xPos, int yPos, int widthT, int heightT)
	{
		TextureManager textureManager = Minecraft.func_71410_x().field_71446_o;
		ResourceLocation resource = new ResourceLocation("howlingmoon", 
				"textures/gui/" + picture);
		textureManager.func_110577_a(resource);
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 771);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		func_73729_b(x, y, xPos, yPos, widthT, heightT);
		GlStateManager.func_179084_k();
	}


	/**
	 * Arrow button of 23 by 13 whose artwork sits under the book image in the background texture.
	 * forward picks the row and hovering picks the column.
	 */
	static class NextPageButton extends GuiButton {
		private final boolean forward;

		public NextPageButton(int id, int x, int y, boolean forward) {
			super(id, x, y, 23, 13, "");
			this.forward = forward;
		}

		@Override
		public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
			if (this.field_146125_m) {
				// Hover is computed only to choose the artwork, with exclusive right and bottom
				// edges, unlike renderItem's inclusive test.
				boolean hovered = mouseX >= this.field_146128_h
						&& mouseY >= this.field_146129_i
						&& mouseX < this.field_146128_h + this.field_146120_f
						&& mouseY < this.field_146129_i + this.field_146121_g;

				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				mc.func_110434_K().func_110577_a(GuiWolfBook.background);
				int xPos = 0;
				// Example: a hovered backward arrow reads from u 23, v 205, and an idle forward
				// arrow from u 0, v 192.
				int yPos = 192;

				if (hovered) {
					xPos += 23;
				}

				if (!this.forward) {
					yPos += 13;
				}

				func_73729_b(this.field_146128_h, this.field_146129_i, xPos, yPos, 23, 13);
			}
		}
	}
	/**
	 * Contents or sub-list entry: a strip of the background texture with a label drawn over it.
	 */
	static class TextButton extends GuiButton {
		private final boolean forward;
		private String name;

		public TextButton(int id, int x, int y, boolean forward, String text, int width, int height) {
			super(id, x, y, width, height, "");
			this.forward = forward;
			this.name = text;
		}

		@Override
		public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
			if (this.field_146125_m) {
				FontRenderer fontrenderer = mc.field_71466_p;
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				// Stores the hover result in field_146123_n and passes it to func_146114_a to
				// choose the label colour.
				this.field_146123_n = mouseX >= this.field_146128_h
						&& mouseY >= this.field_146129_i
						&& mouseX < this.field_146128_h + this.field_146120_f
						&& mouseY < this.field_146129_i + this.field_146121_g;
				int color = this.func_146114_a(this.field_146123_n);

				mc.func_110434_K().func_110577_a(GuiWolfBook.background);
				int xPos = 0;
				int yPos = 220;

				// The strip at v 220 is drawn at the button's own size, so every entry uses the
				// same artwork cut to its width and height.
				this.func_73729_b(this.field_146128_h, this.field_146129_i, xPos, yPos, this.field_146120_f, this.field_146121_g);
				// Vertical placement assumes 8-pixel text: for heights 12 and 13, (height - 8) / 2
				// is 2 in both cases by integer division.
				fontrenderer.func_78279_b(name, this.field_146128_h, this.field_146129_i + 
						(this.field_146121_g - 8)/ 2, 108, color);
			}
		}


		@Override
		public int func_146114_a(boolean mouseOver) {
			int color = 0;

			if (!this.field_146124_l) {
				color = 0;
			} else if (mouseOver) {
				color = 16777120;
			}

			return color;
		}

	}
}
