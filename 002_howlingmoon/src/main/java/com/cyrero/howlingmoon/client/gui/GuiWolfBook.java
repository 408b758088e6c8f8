/*
 * Shows a guide book of 39 pages, numbered 0 to 38, as two 108-pixel text columns on a 256×192
 * background texture. func_73866_w_ centres the book and builds every button once into
 * field_146292_n. After that, updateButtons only shows or hides buttons by page, since many of
 * them share screen positions. A left click passes the first hit button through Forge's Pre event,
 * func_146284_a and, while this screen is still current, the Post event; func_146284_a sets
 * currPage and then calls updateButtons. On each draw, func_73863_a paints the background, the
 * buttons and then drawBookInfo for currPage. There, renderItem records any stack under the mouse
 * in tooltipStack, and that tooltip is drawn last. Page numbers are hard-coded in func_146284_a,
 * updateButtons and drawBookInfo alike, so renumbering a page means editing all three together.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.client.KeyBindings;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Screen whose whole state is currPage plus the button objects; page content is not stored but
 * redrawn from currPage on every draw by drawBookInfo.
 */
public class GuiWolfBook extends GuiScreen
{

    /**
     * The ResourceLocation containing the Werewolf book GUI textures.
     */
    private static final ResourceLocation background = new ResourceLocation("howlingmoon", "textures/gui/werewolf_book.png");
    /**
     * The book image's width and height.
     */
    private int bookImageWidth = 256;
    private int bookImageHeight = 192;
    /**
     * Pages run 0 to 38. Both the next-button guard in func_146284_a and the arrow flag in
     * updateButtons compare against bookTotalPages - 1 = 38, so the highest case drawn by
     * drawBookInfo has to stay below this count to be reachable.
     */
    private int bookTotalPages = 39;
    /**
     * Decides both which page drawBookInfo draws and which buttons updateButtons shows. Only
     * func_73866_w_, which resets it to 0, and func_146284_a write it, and func_146284_a always
     * follows a write with updateButtons.
     */
    private int currPage;
    private NextPageButton buttonNextPage;
    private NextPageButton buttonPreviousPage;
    /**
     * The next, previous and back arrows are all NextPageButton instances. Back is built with
     * forward false, so it uses the same sprite row as the previous arrow and differs only in its
     * place at the book's corner.
     */
    private NextPageButton buttonBack;
    /**
     * Menu entries. Ids 4 to 23 and 25 to 28 are TextButtons, and several of them share one screen
     * slot on different menu pages, so their ids and their visibility flags are what keep them
     * apart.
     */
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
    private TextButton buttonTaming;
    private TextButton buttonClaws;
    private TextButton buttonTierSpecific;
    private TextButton buttonBaubles;
    /**
     * Id 24; the only TabButton. func_146284_a sends it straight to page 0 from any page.
     */
    private TabButton buttonToC;
    private GuiButton buttonDone;
    /**
     * Holds the button that took the last accepted left press until the matching release in
     * func_146286_b hands it func_146118_a. It stays null when a Forge listener cancels the press.
     */
    private GuiButton selectedButton;
    
    private float xSizeFloat;
    private float ySizeFloat;
    /**
     * Top-left corner of the book on screen, set in func_73866_w_. Every button, text block and
     * item position is an offset from this corner and guiTop.
     */
    private int guiLeft;
    private int guiTop;
    /**
     * Mouse position copied at the start of func_73863_a. It is in the same screen coordinates as
     * guiLeft, because no offset is subtracted, so renderItem can test it directly against
     * absolute item positions such as guiLeft + 180.
     */
    private int relativeMouseX;
    private int relativeMouseY;

	/**
	 * Lives for a single draw only: renderItem sets it while drawBookInfo runs if the mouse is
	 * over an item, and func_73863_a draws the tooltip and then sets it back to null.
	 */
	ItemStack tooltipStack;



    /**
     * Creates the buttons for every page in one pass and places them relative to the centred book.
     * Later page changes never create or remove buttons; they only flip each button's
     * field_146125_m in updateButtons.
     */
    public void func_73866_w_()
    {
        // Clearing first keeps field_146292_n from ending up with two buttons per id if this
        // method runs more than once. Two copies would both pass the hit test at the same spot.
        this.field_146292_n.clear();
        // Centres the 256×192 image with integer division. For example, field_146294_l = 427 and
        // field_146295_m = 240 give guiLeft = 171 / 2 = 85 and guiTop = 48 / 2 = 24.
        this.guiLeft = (this.field_146294_l - this.bookImageWidth) / 2;
        this.guiTop = (this.field_146295_m - this.bookImageHeight) / 2;
        // The page is reset here rather than kept, so every run of this method returns the reader
        // to the title page.
        this.currPage = 0; //0 = title page
        // The arrows sit 154 pixels down, under the text columns. The left arrow is 20 pixels in
        // from the edge, and the right one at 212 ends at 212 + 23 = 235, inside the 256-wide
        // image.
        this.field_146292_n.add(this.buttonNextPage = new NextPageButton(1, this.guiLeft + 212, this.guiTop + 154, true));
        this.field_146292_n.add(this.buttonPreviousPage = new NextPageButton(2, this.guiLeft + 20, this.guiTop + 154, false));
        // The back arrow is placed exactly at the book's top-left corner, with no offset.
        this.field_146292_n.add(this.buttonBack = new NextPageButton(3, this.guiLeft, this.guiTop, false));
        
        //table of contents and werewolves menu
        this.field_146292_n.add(this.buttonWolf = new TextButton(4, this.guiLeft + 138, this.guiTop + 32, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Werewolves"), 90, 12));
        // On pages 0 and 1, menu rows step by 14 pixels: y + 32, 46, 60, 74, 88, 102, 116 and 130,
        // each row 12 high.
        this.field_146292_n.add(this.buttonSavagery = new TextButton(5, this.guiLeft + 138, this.guiTop + 46, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Savagery"), 90, 12));
        // Ids need not follow the order buttons are added, because the switch in func_146284_a
        // dispatches on the id alone. Ids 27 and 22 sitting here between 5 and 6 has no effect on
        // behaviour.
        this.field_146292_n.add(this.buttonTierSpecific = new TextButton(27, this.guiLeft + 138, this.guiTop + 60, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.TierSpecific"), 90, 12));
        this.field_146292_n.add(this.buttonAbilities = new TextButton(22, this.guiLeft + 138, this.guiTop + 74, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Abilities"), 90, 12));
        	
        // Wolfsbane uses the same slot, y + 46, as Savagery above. updateButtons flags Wolfsbane
        // only on page 0 and Savagery only on page 1, which keeps the two from ever being drawn or
        // clicked together.
        this.field_146292_n.add(this.buttonWolfsbane = new TextButton(6, this.guiLeft + 138, this.guiTop + 46, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Wolfsbane"), 90, 12));
        this.field_146292_n.add(this.buttonPotions = new TextButton(7, this.guiLeft + 138, this.guiTop + 60, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Potions"), 90, 12));
        this.field_146292_n.add(this.buttonCharms = new TextButton(8, this.guiLeft + 138, this.guiTop + 74, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Charms"), 90, 12));
        this.field_146292_n.add(this.buttonWards = new TextButton(9, this.guiLeft + 138, this.guiTop + 88, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Wards"), 90, 12));
        
        // Guide, at y + 116, shows on page 0 only. Pack, below at y + 88, shares its slot with
        // Wards but is flagged on page 1 instead of 0. Claws, at y + 102, is flagged on page 0.
        this.field_146292_n.add(this.buttonBook = new TextButton(10, this.guiLeft + 138, this.guiTop + 116, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Guide"), 90, 12));
        this.field_146292_n.add(this.buttonTaming = new TextButton(25, this.guiLeft + 138, this.guiTop + 88, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Pack"), 90, 12));
        this.field_146292_n.add(this.buttonClaws = new TextButton(26, this.guiLeft + 138, this.guiTop + 102, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Claws"), 90, 12));

          
        //potions menu (page 18)
        this.field_146292_n.add(this.buttonWolfsbanePotion = new TextButton(11, this.guiLeft + 138, this.guiTop + 32, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.WolfsbanePotion"), 90, 12));
        // Submenu rows step by 16 pixels (y + 32, 48, 64, 80) instead of the 14 used on pages 0
        // and 1.
        this.field_146292_n.add(this.buttonCalmingPotion = new TextButton(12, this.guiLeft + 138, this.guiTop + 48, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.CalmingPotion"), 90, 12));
        this.field_146292_n.add(this.buttonSavagePotion = new TextButton(13, this.guiLeft + 138, this.guiTop + 64, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavagePotion"), 90, 12));
        
        //charms menu (page 22)
        this.field_146292_n.add(this.buttonBaseC = new TextButton(14, this.guiLeft + 138, this.guiTop + 32, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.CharmBase"), 90, 12));
        // The charm entries and the ward entries below occupy the same four rows. They are told
        // apart only by page: charms show on 22 and wards on 27.
        this.field_146292_n.add(this.buttonCalmingCharm = new TextButton(15, this.guiLeft + 138, this.guiTop + 48, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.CalmingCharm"), 90, 12));
        this.field_146292_n.add(this.buttonSavageCharm = new TextButton(16, this.guiLeft + 138, this.guiTop + 64, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavageCharm"), 90, 12));
        this.field_146292_n.add(this.buttonSatiationCharm = new TextButton(17, this.guiLeft + 138, this.guiTop + 80, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.SatiationCharm"), 90, 12));
        //wards menu (page 27)
        this.field_146292_n.add(this.buttonBaseW = new TextButton(18, this.guiLeft + 138, this.guiTop + 32, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.WardBase"), 90, 12));
        // Ward entries ids 18 to 21 share their slots with charm ids 14 to 17, and the one set
        // flagged for currPage is the one that receives clicks.
        this.field_146292_n.add(this.buttonRepellingWard = new TextButton(19, this.guiLeft + 138, this.guiTop + 48, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.RepellingWard"), 90, 12));
        this.field_146292_n.add(this.buttonSlowingWard = new TextButton(20, this.guiLeft + 138, this.guiTop + 64, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.SlowingWard"), 90, 12));
        this.field_146292_n.add(this.buttonWeaknessWard = new TextButton(21, this.guiLeft + 138, this.guiTop + 80, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.WeaknessWard"), 90, 12));
        
        //shown on both the charms and the wards menu
        this.field_146292_n.add(this.buttonAdditionalEffects = new TextButton(23, this.guiLeft + 138, this.guiTop + 144 - 16, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.AdditionalEffects"), 90, 12));
       
        // The tab is placed 12 pixels left of guiLeft, which is exactly its own width, so it sits
        // flush against the outside of the book's left edge.
        this.field_146292_n.add(this.buttonToC = new TabButton(24, this.guiLeft - 12, this.guiTop + 10, true));

        // only shown when Baubles is loaded
        this.field_146292_n.add(this.buttonBaubles = new TextButton(28, this.guiLeft + 138, this.guiTop + 130, true,
        		StatCollector.func_74838_a("book.werewolf:wolfBook.title.Baubles"), 90, 12));
        
        // Sets the flags for page 0 before the first draw. Until this runs, each button keeps
        // whatever visibility it had when constructed, so the entries for every page would
        // overlap.
        this.updateButtons();
    }

    /**
     * Overrides the superclass method with an empty body, so nothing runs here for this screen.
     */
    public void func_73876_c()
    {
    }

    /**
     * Derives every button's field_146125_m from currPage alone. func_146284_a calls this after
     * each page change, and func_73866_w_ calls it after building, so the flags cannot drift from
     * the page.
     */
    private void updateButtons()
    {
        // Next is flagged on pages 0 to 37 and previous on 1 to 38, matching the bounds that cases
        // 1 and 2 of func_146284_a check again before moving.
        this.buttonNextPage.field_146125_m = this.currPage < this.bookTotalPages - 1;
        this.buttonPreviousPage.field_146125_m = this.currPage > 0;
        // Back is flagged on the pages under a menu: 2 to 16, 19 to 21, 23 to 26 and 28 to 31. The
        // ranges in case 3 of func_146284_a decide where it leads, so this condition and those
        // ranges have to be changed together.
        this.buttonBack.field_146125_m = this.currPage > 1 && this.currPage != 17 && this.currPage != 18 &&
        								this.currPage != 22 && this.currPage != 27 && this.currPage < 32;
        // The contents tab shows on every page except page 0, which is where it leads.
        this.buttonToC.field_146125_m = this.currPage != 0;
        
        //page 0 - main menu
        this.buttonWolf.field_146125_m = this.currPage < 2;
        // The rest of the werewolves menu is flagged on page 1 only, while the Werewolves entry
        // itself, flagged just above, is visible on both 0 and 1.
        this.buttonSavagery.field_146125_m = this.currPage == 1;
        this.buttonTierSpecific.field_146125_m = this.currPage == 1;
        this.buttonAbilities.field_146125_m = this.currPage == 1;
        // The title-page entries are flagged for page 0; Wolfsbane here and Savagery above are
        // exclusive by page.
        this.buttonWolfsbane.field_146125_m = this.currPage == 0;
        // The three potion entries belong to the potions menu page, 18, which case 7 of
        // func_146284_a reaches as menuPage + 17.
        this.buttonWolfsbanePotion.field_146125_m = this.currPage == 18;
        this.buttonCalmingPotion.field_146125_m = this.currPage == 18;
        this.buttonSavagePotion.field_146125_m = this.currPage == 18;
        this.buttonBook.field_146125_m = this.currPage == 0;
        this.buttonTaming.field_146125_m = this.currPage == 1;
        this.buttonPotions.field_146125_m = this.currPage == 0;
        this.buttonCharms.field_146125_m = this.currPage == 0;
        this.buttonWards.field_146125_m = this.currPage == 0;
        // Claws is flagged on page 0, the title page, even though its slot, y + 102, lies below
        // the werewolves-menu rows that page 1 uses.
        this.buttonClaws.field_146125_m = this.currPage == 0;
        
        // Charm entries show on page 22 and ward entries on page 27: the two menu pages that back
        // returns to from their item pages.
        this.buttonBaseC.field_146125_m = this.currPage == 22;
        this.buttonCalmingCharm.field_146125_m = this.currPage == 22;
        this.buttonSavageCharm.field_146125_m = this.currPage == 22;
        this.buttonSatiationCharm.field_146125_m = this.currPage == 22;
        this.buttonBaseW.field_146125_m = this.currPage == 27;
        this.buttonRepellingWard.field_146125_m = this.currPage == 27;
        this.buttonSlowingWard.field_146125_m = this.currPage == 27;
        this.buttonWeaknessWard.field_146125_m = this.currPage == 27;
        // One button serves both the charms and the wards menu. Its fixed slot at y + 128 lies
        // below the last four-row entry of either list, which ends at 80 + 12 = 92.
        this.buttonAdditionalEffects.field_146125_m = this.currPage == 22 || this.currPage == 27;
        // Both conditions must hold, so with Werewolf.baublesLoaded false this entry never shows.
        // Pages 36 to 38 can then only be reached with the next arrow.
        this.buttonBaubles.field_146125_m = this.currPage == 0 && Werewolf.baublesLoaded;
    }

    /**
     * Returns false on every page and in every state of the book.
     */
    public boolean func_73868_f()
    {
        return false;
    }

    /**
     * Passes the key to the superclass first, so its handling runs for every key, and then checks
     * two extra key codes.
     */
    protected void func_73869_a(char c, int keyCode)
    {
        super.func_73869_a(c, keyCode);

        // Compares against the code from KeyBindings.menu and the one held in
        // field_71474_y.field_151445_Q. Any other key goes only to the superclass.
        if (keyCode == KeyBindings.menu.func_151463_i() || this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i() == keyCode)
        {
            // Calls func_71053_j on field_71439_g, the player object held by field_146297_k.
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    // Mouse clicked event
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        // Only mouse button 0 is handled; other buttons do nothing on this screen.
        if (mouseButton == 0)
        {

            // Walks field_146292_n in insertion order and stops at the first hit, so list order
            // would settle a tie between two visible buttons at one spot. updateButtons keeps
            // buttons that share a slot on different pages.
            for (int i = 0; i < this.field_146292_n.size(); ++i)
            {

                GuiButton guibutton = (GuiButton)this.field_146292_n.get(i);

                // func_146116_c, given the Minecraft instance and the mouse position, decides
                // whether this button takes the click.
                if (guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY))
                {
                    // Listeners on the Forge bus receive this screen, the hit button and the whole
                    // button list before any action runs.
                    GuiScreenEvent.ActionPerformedEvent.Pre event = new GuiScreenEvent.ActionPerformedEvent.Pre(this, guibutton, this.field_146292_n);
                    // post returns true when a listener cancels the event. The click is then
                    // dropped with no sound, no page change and no selectedButton.
                    if (MinecraftForge.EVENT_BUS.post(event))
                        return;
                    // From here on the code uses event.button rather than guibutton. A listener
                    // that replaces the button in the event therefore redirects the sound, the
                    // action and the later release.
                    this.selectedButton = event.button;
                    // The press sound goes through the sound handler from func_147118_V before the
                    // page changes.
                    event.button.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(event.button);
                    // Post is only sent if this screen still equals field_146297_k.field_71462_r
                    // once the action has run.
                    if (this.equals(this.field_146297_k.field_71462_r))
                        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, event.button, this.field_146292_n));
                    // Returning here ensures a single click never acts on two buttons, even if a
                    // later one in the list also passes the hit test.
                    return;
                }
            }
        }
    }

    // Mouse released event
    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        // A release with state 0 hands the stored button func_146118_a once. The field is then
        // cleared, so a second release, or a release with no recorded press, does nothing.
        if (this.selectedButton != null && state == 0)
        {
            this.selectedButton.func_146118_a(mouseX, mouseY);
            this.selectedButton = null;
        }
    }
        
    /**
     * Maps the clicked button's id to a new currPage and then refreshes visibility. An id with no
     * case leaves the page unchanged but still calls updateButtons.
     */
    protected void func_146284_a(GuiButton button)
    {
    	// page offsets are relative to the werewolves menu (page 1)
    	byte menuPage = 1;
  		// Targets written as menuPage + n count from the werewolves menu at page 1, so
  		// menuPage + 17 = 18 is the potions menu. Cases 4 (second press), 5 and 24 use absolute
  		// pages. They would not move if menuPage changed, and neither would the page checks in
  		// updateButtons and drawBookInfo.
  		switch(button.field_146127_k)
    	{
    		
    		// Next and previous clamp to 0..38 again here, even though updateButtons already hides
    		// each arrow at its end of the range.
    		case 1: //next
    			if(this.currPage < this.bookTotalPages - 1){ this.currPage++; }
    			break;
    		case 2: //previous
    			if(this.currPage > 0){ this.currPage--; }
    			break;    			
    		// Worked example: from page 20, 20 < 17 fails and 20 < 22 holds, so back goes to 18,
    		// the potions menu. Page 24 goes to 22, and page 30 falls through to the last branch,
    		// 27. From page 5, the first test holds, giving page 1.
    		case 3: // back button
    			if(this.currPage < (menuPage + 16)){ this.currPage = menuPage; }
    			else if(this.currPage < (menuPage + 21)){ this.currPage = menuPage + 17; }
    			else if(this.currPage < (menuPage + 26)){ this.currPage = menuPage + 21; }
    			else{ this.currPage = menuPage + 26; }
    			break;
    			
    		// Absolute page 0, independent of menuPage.
    		case 24: //ToC
    			this.currPage = 0;
    			break;
    		
    		case 4: //Wolves
    			// Button id 4 is flagged on pages 0 and 1 and has two roles. From the title page
    			// it opens the menu at page menuPage; from the menu it opens the first werewolves
    			// page, 2.
    			if(this.currPage == 0){ this.currPage = menuPage; }
    			else{ this.currPage = 2; }
    			break;    			
    		
    		case 5: //savagery
    			// This is an absolute page, not menuPage-based; page 4 is the first savagery page
    			// drawn by drawBookInfo.
    			this.currPage = 4;
    			break;
    		// The title-page targets come out as wolfsbane 1 + 16 = 17, potions 18, charms 1 + 21
    		// = 22 and wards 1 + 26 = 27, the last three being the menu pages that back returns
    		// to.
    		case 6: //wolfsbane
    			this.currPage = menuPage + 16;
    			break;
    		case 7: //potions
    			this.currPage = menuPage + 17;
    			break;
    		case 8: //charms
    			this.currPage = menuPage + 21;
    			break;
    		case 9: //wards
    			this.currPage = menuPage + 26;
    			break;
    		// 1 + 34 = 35, the page that shows the Guide title together with this book's own
    		// recipe.
    		case 10: //book
    			this.currPage = menuPage + 34;    			
    			break;
    		// 1 + 5 = 6, the first of the four tier pages, 6 to 9.
    		case 27:  //tier-specific information
                this.currPage = menuPage + 5;
                break;
    			
    		// 1 + 35 = 36. Pages 36 to 38 draw their content only when Werewolf.baublesLoaded is
    		// set.
    		case 28://baubles
    			this.currPage = menuPage + 35;
    			break;
    		// 1 + 14 = 15, the first of the two taming pages. Back from 15 or 16 returns to page 1
    		// through the first branch of case 3.
    		case 25://taming
    			this.currPage = menuPage + 14;
    			break;
    		// 1 + 32 = 33, the first of the two claws pages. Back is hidden from page 32 up, so
    		// leaving these pages means the tab or an arrow.
    		case 26://claws
    			this.currPage = menuPage + 32;
    			break;    			
    			
    		// The potion entries land on 19, 20 and 21, all inside the range that back maps to
    		// page 18.
    		case 11: //Wolfsbane Potion
    			this.currPage = menuPage + 18;
    			break;
    		case 12: //Calming P
    			this.currPage = menuPage + 19;
    			break;
    		case 13: //Savage P
    			this.currPage = menuPage + 20;
    			break; 		
    			
    		// The charm entries land on 23 to 26, the range that back maps to page 22.
    		case 14: //CBase
    			this.currPage = menuPage + 22;
    			break;
    		case 15: //CCalming
    			this.currPage = menuPage + 23;
    			break;
    		case 16: //CSavage
    			this.currPage = menuPage + 24;
    			break;
    		case 17: //CSatiate
    			this.currPage = menuPage + 25;
    			break; 
    			
    		// The ward entries land on 28 to 31, the range that back's final branch maps to page
    		// 27.
    		case 18: //WBase
    			this.currPage = menuPage + 27;
    			break;
    		case 19: //WRepel
    			this.currPage = menuPage + 28;
    			break;
    		case 20: //WSlow
    			this.currPage = menuPage + 29;
    			break;
    		case 21: //WWeak
    			this.currPage = menuPage + 30;
    			break; 
    			
    		// 1 + 9 = 10, the first of the five ability pages, 10 to 14, all of which back maps to
    		// page 1.
    		case 22: //abilities
    			this.currPage = menuPage + 9;
    			break;
    		// 1 + 31 = 32. The entry is offered from both the charms and the wards menu, but back
    		// is hidden on page 32, so only the tab or the arrows lead away from it.
    		case 23: // additional effects
    			this.currPage = menuPage + 31;
    			break;
    	}
    	// Runs after every id, including ids with no case, so the flags always match currPage
    	// after a click.
    	this.updateButtons();
    }

    /**
     * Order of calls sets the layering: background first, then the buttons through the superclass,
     * then the page's text and items, then the tooltip over everything.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// Stored before anything is drawn so that renderItem, called from inside drawBookInfo
    	// below, can hit-test against this draw's mouse position.
    	this.relativeMouseX = mouseX;
    	this.relativeMouseY = mouseY;
        this.drawGuiContainerBackgroundLayer();
        // The superclass pass draws the buttons after the background, so they land on top of the
        // book texture.
        super.func_73863_a(mouseX, mouseY, partialTicks);
  
        // Passing guiLeft and guiTop makes every coordinate in drawBookInfo an offset from the
        // book's corner.
        this.drawBookInfo(this.guiLeft, this.guiTop, this.field_146297_k.field_71439_g);
        // Only non-null when an item drawn during this draw lay under the mouse.
        if (this.tooltipStack != null) 
		{
			// Draws the remembered stack's tooltip through func_146285_a at mouse x + 2 and y - 2,
			// after all page content so nothing covers it.
			this.func_146285_a(tooltipStack, relativeMouseX + 2, relativeMouseY - 2);
		}
		// Clearing it here means that an item no longer hovered, or no longer on the current page,
		// shows no tooltip on the next draw.
		tooltipStack = null;

    }

    /**
     * Draws the book background.
     */
    protected void drawGuiContainerBackgroundLayer()
    {
        
        // Resets the colour to opaque white so a tint left by earlier drawing does not colour the
        // texture.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        this.field_146297_k.func_110434_K().func_110577_a(background);
        // Copies the 256×192 region at texture origin (0,0). The arrow, text-button and tab
        // sprites live below row 192 of this same texture.
        this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.bookImageWidth, this.bookImageHeight);
        
        
    }
         
    /**
     * Draws the text, images and items of the current page.
     */
    private void drawBookInfo(int x, int y, EntityPlayer thePlayer)
    {
        // Saves the font's current func_82883_a flag so the closing call can restore it, whatever
        // the page changed.
        boolean unicode = this.field_146289_q.func_82883_a();
        // Page text is drawn with func_78264_a(true). Pages that show a page counter switch it to
        // false just before drawing the counter, and the saved value is restored at the end.
        this.field_146289_q.func_78264_a(true);
        
        // One case per page, using the same page numbers as func_146284_a and updateButtons. Any
        // page without a case falls to default and draws nothing beyond the background and
        // buttons.
        switch(this.currPage)
        {
        case 0: // title
            // Left-page titles are centred on x + 68 by subtracting half the width reported by
            // func_78256_a. Right-page titles use x + 188, the midpoint of the right column: 134 +
            // 108 / 2.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Guide"), 
                    x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Guide")) / 2, 
                    y + 64, 108, 0x000000); 
            // The contents heading goes on the right page at y + 16, just above the first menu row
            // at y + 32.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.ToC"), 
                    x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.ToC")) / 2, 
                    y + 16, 108, 0x000000);
            break;
        case 1: // werewolves menu
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Werewolves"), 
                    x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Werewolves")) / 2, 
                    y + 16, 108, 0x000000);  
            // Left-column body text starts at x + 16, y + 32, and every block wraps at 108.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.werewolf"), 
            		x + 16, y + 32, 108, 0x000000);  
            break;
        case 2: //werewolves
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Werewolves"), 
                    x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Werewolves")) / 2, 
                    y + 16, 108, 0x000000);   
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.werewolf1"), 
                    x + 16, y + 32, 108, 0x000000);
            // Right-column body text uses the same layout starting at x + 134.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.werewolf2"), 
                    x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            // Page counters are centred on x + 128, half of the 256-pixel book width, at y + 182
            // near the bottom edge, in white after the flag has been switched off.
            this.field_146289_q.func_78279_b("1/2", x + 128 - this.field_146289_q.func_78256_a("1/2")/2, y + 182, 108, 0xffffff);
            break;
        // Second werewolves page. Its counter reads 2/2 against page 2's 1/2; counters are written
        // per section, not derived from currPage.
        case 3: 
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Werewolves"), 
                    x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Werewolves")) / 2, 
                    y + 16, 108, 0x000000);   
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.werewolf3"), 
            		x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.werewolf4"), 
            		x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/2", x + 128 - this.field_146289_q.func_78256_a("2/2")/2, y + 182, 108, 0xffffff);
            break;
        // Savagery takes two pages: this one, marked 1/2, and page 5, marked 2/2. The left column
        // has a second block at y + 124 under the first.
        case 4: //Savagery            
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Savagery"), 
                    x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Savagery")) / 2, 
                    y + 16, 108, 0x000000); 
            
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery"), 
                    x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavageryEffects"), 
                    x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavageryEffects")) / 2, 
                    y + 16, 108, 0x000000); 
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery2"), 
                    x + 16, y + 124, 108, 0x000000);
           
            // The three right-column blocks start at fixed points 38 pixels apart (y + 32, 70,
            // 108), so each translated block has to fit in its slot.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.NA"), 
                    x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.WP"), 
                    x + 134, y + 70, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.H"), 
                    x + 134, y + 108, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("1/2", x + 128 - this.field_146289_q.func_78256_a("1/2")/2, y + 182, 108, 0xffffff);
            break;
        // Lines are placed by hand 10 pixels apart, with 14 pixels before a new stage heading (y +
        // 82 to y + 96 on the left). Stage headings and some lines use their own colour values
        // instead of black.
        case 5: //Stages
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Stages"), 
                    x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Stages")) / 2, 
                    y + 16, 108, 0x000000); 
            
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.stage2"), 
                    x + 16, y + 32, 108, 0x007F00);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.leap"), 
            		x + 16, y + 42, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.NA2"), 
            		x + 16, y + 52, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.WP2"), 
            		x + 16, y + 62, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.Arun"), 
            		x + 16, y + 72, 108, 0x640000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.TH"), 
            		x + 16, y + 82, 108, 0x640000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.stage3"), 
                    x + 16, y + 96, 108, 0xBFBF00);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.NV"), 
            		x + 16, y + 106, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.Vrun"), 
            		x + 16, y + 116, 108, 0x640000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.H2"), 
            		x + 16, y + 126, 108, 0x640000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.stage4"), 
                    x + 134, y + 32, 108, 0xE57200);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.ST"), 
            		x + 134, y + 42, 108, 0x000000);
            // This one block wraps at 74 instead of 108.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.stage5"), 
            		x + 134, y + 56, 74, 0xBF0000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.R"), 
            		x + 134, y + 66, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.effect"), 
            		x + 134, y + 90, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/2", x + 128 - this.field_146289_q.func_78256_a("2/2")/2, y + 182, 108, 0xffffff);
            break;
        // The tier pages 6 to 9 carry counters 1/4 to 4/4. Tier names come from the
        // werewolf.menu.tierN.name keys, not the book keys.
        case 6: //Tier-Specific info
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.TierSpecific"),
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.TierSpecific")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.abilities.desc"), x + 16, y + 32, 108, 0x000000);
            // The five tier lines follow the description block at y + 86 to y + 126, 10 pixels
            // apart.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.tier1"), x + 16, y + 86, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.tier2"), x + 16, y + 96, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.tier3"), x + 16, y + 106, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.tier4"), x + 16, y + 116, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.tier5"), x + 16, y + 126, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("werewolf.menu.tier1.name"), x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.tier1.name")) / 2, y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.abilities.T1"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("1/4", x + 128 - this.field_146289_q.func_78256_a("1/4")/2, y + 182, 108, 0xffffff);
            break;
        // Two tiers per page from here on: one on the left and one on the right, each with its own
        // centred title.
        case 7: //tiers 2 and 3
        	this.field_146289_q.func_78279_b(StatCollector.func_74838_a("werewolf.menu.tier2.name"), 
        			x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.tier2.name")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.abilities.T2"), x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("werewolf.menu.tier3.name"), x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.tier3.name")) / 2, y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.abilities.T3"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/4", x + 128 - this.field_146289_q.func_78256_a("2/4")/2, y + 182, 108, 0xffffff);
        	break;
        case 8: //tiers 4 and 5
        	this.field_146289_q.func_78279_b(StatCollector.func_74838_a("werewolf.menu.tier4.name"), 
        			x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.tier4.name")) / 2, 
        					y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.abilities.T4"), x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("werewolf.menu.tier5.name"), x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.tier5.name")) / 2, y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.rage"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("3/4", x + 128 - this.field_146289_q.func_78256_a("3/4")/2, y + 182, 108, 0xffffff);
        	break;
        // Page 9 has no title; it continues the text from page 8's right column across both
        // columns.
        case 9: //rage
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.rage2"), x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagery.rage3"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("4/4", x + 128 - this.field_146289_q.func_78256_a("4/4")/2, y + 182, 108, 0xffffff);
            break;
    	// Ability pages 10 to 14 carry counters 1/5 to 5/5.
    	case 10: // abilities
        	this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Abilities"), 
             		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Abilities")) / 2, 
                     y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.abilities"), x + 16, y + 32, 108, 0x000000);
            // The four single-line entries sit at y + 96 to y + 126, 10 pixels apart, under the
            // intro block.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.abilities.leap"), x + 16, y + 32 + 64, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.abilities.nv"), x + 16, y + 32 + 74, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.abilities.st"), x + 16, y + 32 + 84, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.abilities.t5"), x + 16, y + 32 + 94, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.abilities.set"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("1/5", x + 128 - this.field_146289_q.func_78256_a("1/5")/2, y + 182, 108, 0xffffff);
        	break;
        case 11: //paw and howl
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Paw"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Paw")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.paw"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Howl"), 
            		x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Howl")) / 2, 
                    y + 16, 108, 0x000000);  
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.howl1"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.howl2"), x + 134, y + 32 + 64, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/5", x + 128 - this.field_146289_q.func_78256_a("2/5")/2, y + 182, 108, 0xffffff);
           
            break;
        // Each column has a second block placed lower down, at y + 126 on the left and y + 146 on
        // the right.
        case 12: //Climb
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Climb"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Climb")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.climb"), x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.climb2"), x + 16, y + 126, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Leap"), 
            		x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Leap")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.leap"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.leap2"), x + 134, y + 146, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("3/5", x + 128 - this.field_146289_q.func_78256_a("3/5")/2, y + 182, 108, 0xffffff);   
            break;
        case 13: // Vision
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Vision"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Vision")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.vision"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST"), 
            		x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST")) / 2, 
                    y + 16, 108, 0x000000);  
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.scentTracking"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.scentTracking2"), x + 134, y + 32 + 64, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("4/5", x + 128 - this.field_146289_q.func_78256_a("4/5")/2, y + 182, 108, 0xffffff);
            break;
        case 14: // LT
        	 this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.LT"), 
             		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.LT")) / 2, 
                     y + 16, 108, 0x000000);
             this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.liftThrow"), x + 16, y + 32, 108, 0x000000);
             this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.liftThrow2"), x + 134, y + 32, 108, 0x000000);
             this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.liftThrow3"), x + 134, y + 96, 108, 0x000000);
             this.field_146289_q.func_78264_a(false);
             this.field_146289_q.func_78279_b("5/5", x + 128 - this.field_146289_q.func_78256_a("5/5")/2, y + 182, 108, 0xffffff);
        	break;
        // Taming spans pages 15 and 16, the pages case 25 of func_146284_a reaches and back
        // returns from to page 1.
        case 15: // Taming
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Taming"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Taming")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.pack"), x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.pack2"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("1/2", x + 128 - this.field_146289_q.func_78256_a("1/2")/2, y + 182, 108, 0xffffff);
        	break;
        case 16: // Taming
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Taming"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Taming")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.pack3"), x + 16, y + 32, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.pack4"), x + 134, y + 32, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/2", x + 128 - this.field_146289_q.func_78256_a("2/2")/2, y + 182, 108, 0xffffff);
        	break;
       
        // The wolfsbane page has no counter. It shows text on the left, a picture on the right and
        // the plant item at (x + 60, y + 130) under the text.
        case 17: // wolfsbane
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Wolfsbane"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Wolfsbane")) / 2, 
                    y + 16, 108, 0x000000);  
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.wolfsbane"), x + 16, y + 32, 108, 0x000000);  
        	// Draws the 100×128 region at (0,0) of image_wolfsbane.png onto the right page at (x +
        	// 134, y + 16).
        	renderImage("image_wolfsbane.png", x + 134, y + 16, 0, 0, 100, 128);
        	renderItem(x + 60, y + 130, new ItemStack(Werewolf.wolfsbane, 1));
            break;
        // Pages 18 to 21 are numbered together as one section of four, with the menu page itself
        // as 1/4.
        case 18: // potions begin
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Potions"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Potions")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.potion"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("1/4", x + 128 - this.field_146289_q.func_78256_a("1/4")/2, y + 182, 108, 0xffffff);        	
        	break;
        case 19: // wolfsbanePotion
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.WolfsbanePotion"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.WolfsbanePotion")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.wolfsbanePotion"), x + 16, y + 32, 108, 0x000000);           	
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/4", x + 128 - this.field_146289_q.func_78256_a("2/4")/2, y + 182, 108, 0xffffff);
            // Recipe layout shared by the potion, charm, ward and claw pages: the result at (x +
            // 180, y + 16) and the ingredients in a grid of columns x + 164, 180, 196 and rows y +
            // 48, 64, 80. With 16-pixel items, x + 180 = 188 - 8 centres the result under the
            // right title.
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.curePotion, 1));
            renderItem(x + 180, y + 48, new ItemStack(Items.field_151069_bo));
            renderItem(x + 164, y + 64, new ItemStack(Items.field_151071_bq));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151074_bl));
            // The same wolfsbane stack type is drawn in three cells. Each call builds a new
            // ItemStack, and each cell gets its own 16×16 hover test.
            renderItem(x + 164, y + 80, new ItemStack(Werewolf.wolfsbane, 1));
            renderItem(x + 196, y + 80, new ItemStack(Werewolf.wolfsbane, 1));
            renderItem(x + 180, y + 96, new ItemStack(Werewolf.wolfsbane, 1));
        	break;
        case 20: // calmingPotion
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CalmingPotion"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CalmingPotion")) / 2, 
            				y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.calmingPotion"), x + 16, y + 32, 108, 0x000000);           	
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("3/4", x + 128 - this.field_146289_q.func_78256_a("3/4")/2, y + 182, 108, 0xffffff);
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.calmingPotion, 1));
            renderItem(x + 180, y + 48, new ItemStack(Items.field_151069_bo));
            renderItem(x + 164, y + 64, new ItemStack(Werewolf.wolfsbane, 1));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151102_aT, 1));
        	break;
        case 21: // savagePotion
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavagePotion"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavagePotion")) / 2, 
            				y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.savagePotion"), x + 16, y + 32, 108, 0x000000);           	
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("4/4", x + 128 - this.field_146289_q.func_78256_a("4/4")/2, y + 182, 108, 0xffffff);
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.savagePotion, 1));
            renderItem(x + 180, y + 48, new ItemStack(Items.field_151069_bo));
            renderItem(x + 164, y + 64, new ItemStack(Werewolf.wolfsbane, 1));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151070_bp));
        	break;
        // Pages 22 to 26 are numbered together as one section of five, with the charms menu itself
        // as 1/5.
        case 22: // charms
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Charms"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Charms")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.charms"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("1/5", x + 128 - this.field_146289_q.func_78256_a("1/5")/2, y + 182, 108, 0xffffff);
        	break;
        case 23: // charmBase
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CharmBase"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CharmBase")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.charmBase"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/5", x + 128 - this.field_146289_q.func_78256_a("2/5")/2, y + 182, 108, 0xffffff);            
            // The charm base uses the full 3×3 grid, nine cells from y + 48 to y + 80.
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1));
            renderItem(x + 164, y + 48, new ItemStack(Items.field_151043_k));
            renderItem(x + 180, y + 48, new ItemStack(Items.field_151007_F));
            renderItem(x + 196, y + 48, new ItemStack(Items.field_151043_k));
            renderItem(x + 164, y + 64, new ItemStack(Items.field_151007_F));
            renderItem(x + 180, y + 64, new ItemStack(Items.field_151043_k));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151007_F));
            renderItem(x + 164, y + 80, new ItemStack(Blocks.field_150359_w));
            renderItem(x + 180, y + 80, new ItemStack(Items.field_151121_aF));
            renderItem(x + 196, y + 80, new ItemStack(Blocks.field_150359_w));
            break;
        case 24: // calmingCharm
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CalmingCharm"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CalmingCharm")) / 2, 
            				y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.charmCalming"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("3/5", x + 128 - this.field_146289_q.func_78256_a("3/5")/2, y + 182, 108, 0xffffff);
            // The third ItemStack argument selects the variant by damage value. Variants 1, 2 and
            // 3 are the results on pages 24 to 26, and the plain ItemStack(Werewolf.charm, 1), at
            // damage 0, appears as the ingredient.
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1, 1));
            renderItem(x + 164, y + 64, new ItemStack(Werewolf.charm, 1));
            renderItem(x + 196, y + 64, new ItemStack(Werewolf.calmingPotion, 1));
            break;
        case 25: // savageCharm
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavageCharm"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SavageCharm")) / 2, 
            				y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.charmSavage"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("4/5", x + 128 - this.field_146289_q.func_78256_a("4/5")/2, y + 182, 108, 0xffffff);
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1, 2));
            renderItem(x + 164, y + 64, new ItemStack(Werewolf.charm, 1));
            renderItem(x + 196, y + 64, new ItemStack(Werewolf.savagePotion, 1));
            break;
        case 26: // satiationCharm
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SatiationCharm"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SatiationCharm")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.charmSatiation"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("5/5", x + 128 - this.field_146289_q.func_78256_a("5/5")/2, y + 182, 108, 0xffffff);
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.charm, 1, 3));
            renderItem(x + 180, y + 48, new ItemStack(Werewolf.charm, 1));
            renderItem(x + 164, y + 64, new ItemStack(Items.field_151102_aT));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151015_O));
            renderItem(x + 180, y + 80, new ItemStack(Items.field_151078_bh));
            break;
        // Pages 27 to 31 are numbered together as one section of five, starting with this menu
        // page.
        case 27: // wards
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Wards"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Wards")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.wards"), x + 16, y + 32, 108, 0x000000);  
            // The note goes at y + 32 + 84 = y + 116, below the intro block and clear of the ward
            // entries on the right.
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.wards.note"), x + 16, y + 32 + 84, 108, 0x000000);
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("1/5", x + 128 - this.field_146289_q.func_78256_a("1/5")/2, y + 182, 108, 0xffffff);
            break;
        case 28: // wardBase
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.WardBase"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.WardBase")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.wardBase"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("2/5", x + 128 - this.field_146289_q.func_78256_a("2/5")/2, y + 182, 108, 0xffffff);
            // The ward base fills all nine grid cells, like the charm base.
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1));
            renderItem(x + 164, y + 48, new ItemStack(Blocks.field_150359_w));
            renderItem(x + 180, y + 48, new ItemStack(Werewolf.wolfsbane, 1));
            renderItem(x + 196, y + 48, new ItemStack(Blocks.field_150359_w));
            renderItem(x + 164, y + 64, new ItemStack(Items.field_151055_y));
            renderItem(x + 180, y + 64, new ItemStack(Items.field_151121_aF));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151055_y));
            renderItem(x + 164, y + 80, new ItemStack(Werewolf.wolfsbane, 1));
            renderItem(x + 180, y + 80, new ItemStack(Items.field_151055_y));
            renderItem(x + 196, y + 80, new ItemStack(Werewolf.wolfsbane, 1));
            break;
        case 29: // wardRepelling
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.RepellingWard"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.RepellingWard")) / 2, 
                    y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.wardRepelling"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("3/5", x + 128 - this.field_146289_q.func_78256_a("3/5")/2, y + 182, 108, 0xffffff);
            // Same variant scheme as the charms: damage 1 to 3 for the results on pages 29 to 31,
            // and damage 0 as an ingredient.
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1, 1));
            renderItem(x + 164, y + 64, new ItemStack(Werewolf.ward, 1));
            renderItem(x + 196, y + 64, new ItemStack(Werewolf.curePotion, 1));
            break;
        case 30: // slowingWard
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SlowingWard"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.SlowingWard")) / 2, 
            				y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.wardSlowing"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("4/5", x + 128 - this.field_146289_q.func_78256_a("4/5")/2, y + 182, 108, 0xffffff);
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1, 2));
            renderItem(x + 180, y + 48, new ItemStack(Werewolf.ward, 1));
            renderItem(x + 164, y + 64, new ItemStack(Items.field_151102_aT));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151071_bq));
            renderItem(x + 180, y + 80, new ItemStack(Items.field_151075_bm));
            break;
        case 31: // weaknessWard
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.WeaknessWard"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.WeaknessWard")) / 2, 
            				y + 16, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.wardWeakness"), x + 16, y + 32, 108, 0x000000);  
            this.field_146289_q.func_78264_a(false);
            this.field_146289_q.func_78279_b("5/5", x + 128 - this.field_146289_q.func_78256_a("5/5")/2, y + 182, 108, 0xffffff);
            renderItem(x + 180, y + 16, new ItemStack(Werewolf.ward, 1, 3));
            renderItem(x + 180, y + 48, new ItemStack(Werewolf.ward, 1));
            renderItem(x + 164, y + 64, new ItemStack(Items.field_151065_br));
            renderItem(x + 196, y + 64, new ItemStack(Items.field_151071_bq));
            renderItem(x + 180, y + 80, new ItemStack(Items.field_151075_bm));
            break;
        // Two stacked left titles at y + 16 and y + 26, and body text from y + 42. There is no
        // counter, so func_78264_a(false) is never called here and the flag stays true until it is
        // restored after the switch.
        case 32: // Additional Effects
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CharmWard"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.CharmWard")) / 2, 
                    y + 16, 108, 0x000000);        	
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.AdditionalEffects"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.AdditionalEffects")) / 2, 
                    y + 26, 108, 0x000000);  
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.cNw1"), x + 16, y + 42, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.cNw2"), x + 134, y + 40, 108, 0x000000);
            this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.cNw3"), x + 134, y + 72, 108, 0x000000);
            // The two items sit in the right column at y + 24 and y + 56, between the text blocks
            // at y + 40 and y + 72.
            renderItem(x + 180, y + 24, new ItemStack(Items.field_151114_aO, 1));
            renderItem(x + 180, y + 56, new ItemStack(Items.field_151137_ax, 1));
            break;
       // Claws pages 33 and 34 have no page counter.
       case 33: // claws
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Claws"), 
             		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Claws")) / 2, 
                     y + 16, 108, 0x000000);
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.claws"), x + 16, y + 32, 108, 0x000000);  
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.claws2"), x + 134, y + 32, 108, 0x000000);  
    	   break;
       case 34: // claws
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Claws"), 
             		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Claws")) / 2, 
                     y + 16, 108, 0x000000);
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.claws3"), x + 16, y + 32, 108, 0x000000); 
    	   // The extra sentence and the recipe below it are both gated on
    	   // Werewolf.thaumcraftLoaded. Without it, page 34 shows only the claws3 text.
    	   if (Werewolf.thaumcraftLoaded)
    		{
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.claws.th"), x + 16, y + 52, 108, 0x000000); 
    		}
    	   if (Werewolf.thaumcraftLoaded)
   		   	{
    		   // Takes the first stack registered under ingotThaumium and reuses that same stack
    		   // object for six grid cells.
    		   ItemStack thaumium = OreDictionary.getOres("ingotThaumium").get(0);
    		   if (thaumium != null)
    		   {
    			   // Fangs fill the two lower corners and thaumium the other outer cells. The
    			   // cells at x + 180 in rows y + 48 and y + 64 stay empty.
    			   ItemStack fang = new ItemStack(Werewolf.wolfFangs, 1);
    			   this.renderItem(x + 180, y + 16, new ItemStack(Werewolf.thaumiumClaws, 1));
    			   this.renderItem(x + 164, y + 48, thaumium);
    			   this.renderItem(x + 196, y + 48, thaumium);
    			   this.renderItem(x + 164, y + 64, thaumium);
    			   this.renderItem(x + 196, y + 64, thaumium);
    			   this.renderItem(x + 164, y + 80, fang);
    			   this.renderItem(x + 180, y + 80, thaumium);
    			   this.renderItem(x + 196, y + 80, fang);       			   
    		   }
   		   	}
    	   break;
       
       // The tome recipe uses only two cells, both in row y + 64, with the middle cell empty.
       case 35: // Tome
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Guide"), 
            		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Guide")) / 2, 
                    y + 16, 108, 0x000000); 
    	   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.page.guide"), x + 16, y + 32, 108, 0x000000);
    	   renderItem(x + 180, y + 16, new ItemStack(Werewolf.lycanthropeBook));
   		   renderItem(x + 196, y + 64, new ItemStack(Werewolf.wolfsbane));
   		   renderItem(x + 164, y + 64, new ItemStack(Items.field_151122_aG));
    	   break;
       // Pages 36 to 38 are each wrapped in Werewolf.baublesLoaded. Without it they still exist
       // and the next arrow still reaches them, but they show only the background and buttons.
       case 36: // baubles
    	   if (Werewolf.baublesLoaded)
    	   {
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Baubles"), 
                		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("book.werewolf:wolfBook.title.Baubles")) / 2, 
                        y + 16, 108, 0x000000); 
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.baubles.info"), x + 16, y + 32, 108, 0x000000);
    		   // The right title comes from an item name key rather than a book key; the
    		   // description starts at y + 60, below the item drawn at y + 32.
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("item.howlingmoon_tranquilityBelt.name"), 
                		x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("item.howlingmoon_tranquilityBelt.name")) / 2, 
                        y + 16, 108, 0x000000); 
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.tranquilityBelt"), x + 134, y + 60, 108, 0x000000);
    		   this.renderItem(x + 180, y + 32, new ItemStack(Werewolf.tranquilityBelt, 1)); 
    	   }
    	   break;
       case 37: // baublesII
    	   if (Werewolf.baublesLoaded)
    	   {
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("item.howlingmoon_lunarRing.name"), 
                		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("item.howlingmoon_lunarRing.name")) / 2, 
                        y + 16, 108, 0x000000); 
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.lunarRing"), x + 16, y + 60, 108, 0x000000);
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("item.howlingmoon_lycanthropyRing.name"), 
                		x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("item.howlingmoon_lycanthropyRing.name")) / 2, 
                        y + 16, 108, 0x000000); 
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.lycanthropyRing"), x + 134, y + 60, 108, 0x000000);
    		   // The items are centred over each column: x + 60 = 68 - 8 on the left and x + 180 =
    		   // 188 - 8 on the right, for 16-pixel items.
    		   this.renderItem(x + 60, y + 32, new ItemStack(Werewolf.lunarRing, 1));
    		   this.renderItem(x + 180, y + 32, new ItemStack(Werewolf.lycanthropyRing, 1));
    	   }
    	   break;
       case 38:
    	   if (Werewolf.baublesLoaded)
    	   {
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("item.howlingmoon_amiablePendant.name"), 
                		x + 68 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("item.howlingmoon_amiablePendant.name")) / 2, 
                        y + 16, 108, 0x000000); 
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.amiablePendant"), x + 16, y + 60, 108, 0x000000);
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("item.howlingmoon_ascendingPendant.name"), 
                		x + 188 - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("item.howlingmoon_ascendingPendant.name")) / 2, 
                        y + 16, 108, 0x000000); 
    		   this.field_146289_q.func_78279_b(StatCollector.func_74838_a("book.werewolf:wolfBook.ascendingPendant"), x + 134, y + 60, 108, 0x000000);
    		   this.renderItem(x + 60, y + 32, new ItemStack(Werewolf.amiablePendant, 1));
    		   this.renderItem(x + 180, y + 32, new ItemStack(Werewolf.ascendingPendant, 1));
    	   }
    	   break;
        default:
        	break;
        }
        // Puts the font flag back to the value saved at entry, undoing both the true set at the
        // start and any false set for a counter.
        this.field_146289_q.func_78264_a(unicode);
    }

    /**
     * Slaps an item in a spot and remembers it for the tooltip when hovered
     */
	public void renderItem(double xPos, double yPos, ItemStack stack)
	{
		// field_146296_j, inherited from GuiScreen, does the item drawing. Every GL state this
		// method changes is set and then reset within the call.
		RenderItem render = field_146296_j;
		// The outer push is paired with the final pop. The inner push below wraps only the
		// translation and the item calls.
		GL11.glPushMatrix(); //pushMatrix

		GL11.glEnable(GL12.GL_RESCALE_NORMAL); //enableRescaleNormal
		GL11.glEnable(GL11.GL_ALPHA_TEST); //enableAlpha
		// The alpha test discards pixels with alpha of 0.1 or less.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F); //Alpha Function
		GL11.glEnable(GL11.GL_BLEND); //enableBlend
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //blend function
		// Standard item lighting is switched on before the item is drawn and switched off again
		// between the two pops.
		RenderHelper.func_74520_c(); //enableStandardItemLighting
		GL11.glPushMatrix();
		// Translating moves the origin to (xPos, yPos), so both item calls below can draw at 0, 0.
		GL11.glTranslated(xPos, yPos, 0.0D); //Translate
	
		// func_82406_b and func_94148_a both receive the same font, texture manager and stack at
		// the translated origin.
		render.func_82406_b(Minecraft.func_71410_x().field_71466_p, Minecraft.func_71410_x().func_110434_K(), stack, 0, 0);
		render.func_94148_a(Minecraft.func_71410_x().field_71466_p, Minecraft.func_71410_x().func_110434_K(), stack, 0, 0, null);
	
		// Alpha test, normal rescaling and lighting are switched off before the inner pop, so
		// later text draws without them.
		GL11.glDisable(GL11.GL_ALPHA_TEST); //disableAlpha
		GL11.glDisable(GL12.GL_RESCALE_NORMAL); //disableRescaleNormal
		GL11.glDisable(GL11.GL_LIGHTING); //disableLighting
		GL11.glPopMatrix();
		
		RenderHelper.func_74518_a(); //disableStandardItemLighting

		GL11.glPopMatrix();
		
	    // The hover box is 16×16 and inclusive at both ends. With guiLeft 85, an item at x + 180
	    // covers mouse x 265 to 281. Because each hit overwrites tooltipStack, the last item drawn
	    // under the mouse wins.
	    if (relativeMouseX >= xPos && relativeMouseX <= (xPos + 16D) && relativeMouseY >= yPos && relativeMouseY <= yPos + 16D) 
	    {
	      this.tooltipStack = stack;
	    }
		
		// Lighting is switched back on after being switched off above, so each call returns with
		// GL_LIGHTING enabled.
		GL11.glEnable(GL11.GL_LIGHTING);

		
	}
	
	/**
	 * Draws a region of a GUI texture at the given position
	 */
	public void renderImage(String picture, int x, int y, int xPos, int yPos, int width, int height)
	{
		// Builds a new ResourceLocation under howlingmoon:textures/gui/ from picture on every
		// call. x and y place the image on screen, xPos and yPos are the source offsets in the
		// texture, and width and height apply to both.
		TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();
		ResourceLocation resource = new ResourceLocation("howlingmoon", "textures/gui/" + picture);
		textureManager.func_110577_a(resource);
		// Blending is enabled only around this one draw and disabled again afterwards, so the
		// alpha in the picture takes effect without leaking into later drawing.
		GL11.glEnable(GL11.GL_BLEND); 
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.func_73729_b(x, y, xPos, yPos, width, height);
		GL11.glDisable(GL11.GL_BLEND);
	}
	
    /**
     * '<' and '>' arrow buttons for accessing the other pages
     */
    static class NextPageButton extends GuiButton
    {
        /**
         * Selects the sprite row: true draws the upper row and false the row 13 pixels lower.
         */
        private final boolean forward;

        public NextPageButton(int id, int xPos, int yPos, boolean forward)
        {
            // Fixed 23×13 size to match the sprite, with an empty label because the arrow comes
            // from the texture.
            super(id, xPos, yPos, 23, 13, "");
            this.forward = forward;
        }

        /**
         * Draws this button to the screen.
         */
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
        {
            // A hidden button draws nothing; field_146125_m is the flag that updateButtons sets.
            if (this.field_146125_m)
            {
                // Hover is computed locally with half-open bounds, from field_146128_h up to but
                // not including field_146128_h + field_146120_f, and the same way vertically.
                boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1F, 1F, 1F, 1F);
                mc.func_110434_K().func_110577_a(GuiWolfBook.background);
                // The sprites sit below the book image: (0,192) forward, (23,192) forward hovered,
                // (0,205) backward and (23,205) backward hovered.
                int xPos = 0;
                int yPos = 192;
    
                if (hovered)
                {
                    xPos += 23; //width
                }
    
                if (!this.forward)
                {
                    yPos += 13;
                }
    
                this.func_73729_b(this.field_146128_h, this.field_146129_i, xPos, yPos, 23, 13);
            }
        }
    }
    
    
    
    /**
     * button for opening pages that require more text
     */
    static class TextButton extends GuiButton
    {
        private final boolean forward;
    	/**
    	 * The label drawn by func_146112_a; the superclass label is set to the empty string.
    	 */
    	private String name;

        public TextButton(int id, int xPos, int yPos, boolean forward, String text, int width, int height)
        {
            // Width and height come from the caller, 90×12 for every menu entry, rather than from
            // a fixed size.
            super(id, xPos, yPos, width, height, "");
            this.forward = forward;
            this.name = text;
        
        }

        
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
        {
            if (this.field_146125_m)
            {
            	FontRenderer fontrenderer = mc.field_71466_p;
                GL11.glColor4f(1F, 1F, 1F, 1F);
                // Stores the hover result in field_146123_n before the colour is chosen, so the
                // colour follows the current mouse position.
                this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                       
        		int color = func_146114_a(this.field_146123_n);
                
                mc.func_110434_K().func_110577_a(GuiWolfBook.background);
                // Every TextButton draws the strip at (100,220) of the book texture, sized to the
                // button's own width and height.
                int xPos = 100;
                int yPos = 220;
                
                this.func_73729_b(this.field_146128_h, this.field_146129_i, xPos, yPos, this.field_146120_f, this.field_146121_g);

                // The text starts at the button's left edge and is centred for 8-pixel-high text:
                // (12 - 8) / 2 = 2 pixels down.
                fontrenderer.func_78279_b(this.name, this.field_146128_h, this.field_146129_i + (this.field_146121_g - 8) / 2, 108, color);
            }
        }

        /**
         * Returns 0 both for a disabled button (field_146124_l false) and for an enabled one that
         * is not hovered. Only an enabled, hovered button gets 16777120.
         */
        public int func_146114_a(boolean hovered)
        {
            int color = 0;
        
            if (!this.field_146124_l)
            {
                color = 0;
            }
            else if (hovered)
            {
                color = 16777120; //yellow
            }
        
            return color;
        }
        
    }

    /**
     * tab for returning to the table of contents
     */
    static class TabButton extends GuiButton
    {
        private final boolean forward;

        public TabButton(int id, int xPos, int yPos, boolean forward)
        {
            // Fixed 12×16 size, matching the sprite drawn in func_146112_a.
            super(id, xPos, yPos, 12, 16, "");
            this.forward = forward;
        }

        /**
         * Draws this button to the screen.
         */
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
        {
            if (this.field_146125_m)
            {
                boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1F, 1F, 1F, 1F);
                mc.func_110434_K().func_110577_a(GuiWolfBook.background);
                // The sprite sits at (0,224), and the hovered one 16 pixels to the right at
                // (16,224). Only the first 12 columns of each are drawn, matching the button's
                // width.
                int xPos = 0;
                int yPos = 224;
    
                if (hovered)
                {
                    xPos += 16;
                }
    
                this.func_73729_b(this.field_146128_h, this.field_146129_i, xPos, yPos, 12, 16);
            }
        }
    }
    
	
    
}
