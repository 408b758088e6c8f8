/*
 * Draws a two-tab screen for a were-villager: a state 0 info view with a reputation bar and pack
 * name, and a state 1 trade view that shows one of the merchant's recipes, picked with numbered
 * buttons. Clicking a tab sets state and calls the ContainerWereVillager's slot move for that
 * view. The numbered buttons push a recipe index into the same container. func_73876_c recomputes
 * tab highlighting and button visibility from state and the reputation given at construction. The
 * two drawing methods read state and selectedMerchantRecipe to choose what to render.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.ContainerWereVillager;
import com.cyrero.howlingmoon.IWereMerchant;
import com.cyrero.howlingmoon.WereMerchantRecipe;
import com.cyrero.howlingmoon.WereMerchantRecipeList;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.client.KeyBindings;
import com.cyrero.howlingmoon.entities.EntityWereVillager;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class GuiWolfVillager extends GuiContainer
{
    private static final ResourceLocation background = new ResourceLocation("howlingmoon", "textures/gui/werewolf_menu2.png");
    public static final ResourceLocation bars = new ResourceLocation("howlingmoon", "textures/gui/bars.png");
    /**
     * general is bound for the info view and MERCHANT_GUI_TEXTURE for the trade view; bars
     * supplies the reputation bar frame and fill.
     */
    public static final ResourceLocation general = new ResourceLocation("howlingmoon", "textures/gui/villager_gui.png");
    private static final ResourceLocation MERCHANT_GUI_TEXTURE = new ResourceLocation("textures/gui/container/villager.png");
    private EntityWereVillager entity;
    private IWereMerchant merchant;
    /**
     * Captured once in the constructor and never refreshed here, so button visibility and the bar
     * show the value the screen was opened with.
     */
    private int playerRep;
    private float xSizeFloat;
    private float ySizeFloat;
    /**
     * Panel size of 176 by 166 that the drawing code uses to centre the panel against
     * field_146294_l and field_146295_m.
     */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    private GuiButtonTab buttonGeneral;
    private GuiButtonTab buttonTrade;
    private GuiButton button1, button2, button3;
    /**
     * Holds a recipe index from 0 to 2, set by buttons 2 to 4. It starts at 0, so the trade view
     * shows the first recipe until a button is pressed.
     */
    private int selectedMerchantRecipe;
    private int state; // 0 = villager info, 1 = trades menu

    /**
     * Builds the container from the player inventory, merchant and world, and keeps the merchant
     * for the recipe lookups that both drawing methods make.
     */
    public GuiWolfVillager(InventoryPlayer inventoryPlayer, IWereMerchant merchant, World world, EntityWereVillager villager, int rep)
    {
        super(new ContainerWereVillager(inventoryPlayer, merchant, world));
        this.merchant = merchant;
        this.entity = villager;
        this.playerRep = rep;
    }
    
    @Override
	public void func_73866_w_()
    {
    	super.func_73866_w_();
        // Clearing first means a repeat call rebuilds the list instead of adding duplicate
        // buttons.
        this.field_146292_n.clear();
        
        // The tabs sit 28 pixels above the panel's top edge, 28 pixels apart. Their ids 0 and 1
        // are the cases func_146284_a switches on.
        this.buttonGeneral = new GuiButtonTab(0, this.field_147003_i, this.field_147009_r - 28, 0);
        this.field_146292_n.add(buttonGeneral);
        
        this.buttonTrade = new GuiButtonTab(1, this.field_147003_i + 28, this.field_147009_r - 28, 6);
        this.field_146292_n.add(buttonTrade);
        
        // The recipe buttons are 15 by 15 and stacked 20 pixels apart at x+155. Ids 2, 3 and 4 map
        // to recipe indices 0, 1 and 2.
        this.button1 = new GuiButton(2, this.field_147003_i + 155, this.field_147009_r + 5, 
        		15, 15, "1");
        this.field_146292_n.add(button1);
        this.button2 = new GuiButton(3, this.field_147003_i + 155, this.field_147009_r + 25, 
        		15, 15, "2");
        this.field_146292_n.add(button2);
        this.button3 = new GuiButton(4, this.field_147003_i + 155, this.field_147009_r + 45, 
        		15, 15, "3");
        this.field_146292_n.add(button3);  
        
        
        // These stay hidden until func_73876_c sees state 1.
        this.button1.field_146125_m = false;
        this.button2.field_146125_m = false;
        this.button3.field_146125_m = false;
        
        // The screen always opens on the info view, and the slot move below keeps the container in
        // step with it.
        this.state = 0;
    	this.buttonGeneral.active = 1;
    	((ContainerWereVillager)this.field_147002_h).moveSlotsAway();
    }
    
    @Override
	public void func_73876_c()
    {
    	super.func_73876_c();
    	// This runs on each update, so highlighting and visibility follow state without
    	// func_146284_a touching the buttons. Button 2 needs rep above 24, and button 3 needs rep
    	// above 74 plus Werewolf.baublesLoaded. At rep 50, only buttons 1 and 2 show.
    	this.buttonGeneral.active = state == 0 ? 1 : 0;
    	this.buttonTrade.active = state == 1 ? 1 : 0;
    	
    	this.button1.field_146125_m = state == 1;
    	this.button2.field_146125_m = playerRep > 24 && state == 1;
    	this.button3.field_146125_m = playerRep > 74 && state == 1 && Werewolf.baublesLoaded;
    }
    
    @Override
	public boolean func_73868_f()
    {
    	// Returns false in every state.
    	return false;
    }
    
    @Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
    	super.func_73869_a(typedChar, keyCode);
    	// After the normal key handling, a key code equal to the menu binding's key also closes
    	// the screen through the player.
    	if (keyCode == KeyBindings.menu.func_151463_i())
    	{
    		this.field_146297_k.field_71439_g.func_71053_j();
    	}
    }
    
    @Override
	protected void func_146284_a(GuiButton button)
    {
        // With no villager entity, every click is ignored, tab switches included.
        if (this.entity != null)
        {
            switch (button.field_146127_k)
            {
                case 0:
                	state = 0;
                	((ContainerWereVillager)this.field_147002_h).moveSlotsAway();
                    break;
                    
                case 1:
                	state = 1;
                	((ContainerWereVillager)this.field_147002_h).moveSlotsBack();
                    break;
                    
                case 2:
                    this.selectedMerchantRecipe = 0;
                    ((ContainerWereVillager)this.field_147002_h).setCurrentRecipeIndex(this.selectedMerchantRecipe);
                	break;
                	
                case 3:
                    this.selectedMerchantRecipe = 1;
                    ((ContainerWereVillager)this.field_147002_h).setCurrentRecipeIndex(this.selectedMerchantRecipe);
                	break;
                	
                // Index 2 is stored even when Werewolf.baublesLoaded is false, but it only reaches
                // the container when that flag is true. Otherwise the container keeps its previous
                // index.
                case 4:
                    this.selectedMerchantRecipe = 2;
                    
                    if (Werewolf.baublesLoaded)
                    {
                    	((ContainerWereVillager)this.field_147002_h).setCurrentRecipeIndex(this.selectedMerchantRecipe);
                	}
                	break;
            }
        }
    }
    
    @Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        
        // Item icons and tooltips are drawn after super so they land over the container's own
        // rendering; only the trade view adds any.
        if (state == 1)
        {
			WereMerchantRecipeList merchantrecipelist = this.merchant.getRecipes(this.field_146297_k.field_71439_g);

			if (merchantrecipelist != null && !merchantrecipelist.isEmpty())
			{
				// Centres the 176-wide panel with integer division. For example, a width of 427
				// gives guiX = (427-176)/2 = 125.
				int guiX = (this.field_146294_l - this.field_146999_f) / 2;
				int guiY = (this.field_146295_m - this.field_147000_g) / 2;
				int recipeIndex = this.selectedMerchantRecipe;
				WereMerchantRecipe merchantrecipe = (WereMerchantRecipe)merchantrecipelist.get(recipeIndex);
		        ItemStack itemToBuy = merchantrecipe.getItemToBuy();
		        ItemStack secondItemToBuy = merchantrecipe.getSecondItemToBuy();
		        ItemStack itemToSell = merchantrecipe.getItemToSell();
		        GlStateManager.func_179094_E();
		        RenderHelper.func_74520_c();
		        GlStateManager.func_179140_f();
		        GlStateManager.func_179091_B();
		        GlStateManager.func_179142_g();
		        GlStateManager.func_179145_e();
		        // A z level of 100 lifts the item icons above the background. It is reset to 0
		        // right after, so later item rendering is not raised.
		        this.field_146296_j.field_77023_b = 100.0F;
		        this.field_146296_j.func_180450_b(itemToBuy, guiX + 36, guiY + 24);
		        this.field_146296_j.func_175030_a(this.field_146289_q, itemToBuy, guiX + 36, guiY + 24);

		        // The second input is optional and only drawn, at x+62, when present.
		        if (secondItemToBuy != null)
		        {
		            this.field_146296_j.func_180450_b(secondItemToBuy, guiX + 62, guiY + 24);
		            this.field_146296_j.func_175030_a(this.field_146289_q, secondItemToBuy, guiX + 62, guiY + 24);
		        }

		        this.field_146296_j.func_180450_b(itemToSell, guiX + 120, guiY + 24);
		        this.field_146296_j.func_175030_a(this.field_146289_q, itemToSell, guiX + 120, guiY + 24);
		        this.field_146296_j.field_77023_b = 0.0F;
		        GlStateManager.func_179140_f();

		        // Hover areas use panel-relative coordinates matching the icon offsets 36, 62 and
		        // 120. The first match wins, so one tooltip at most is drawn per frame, and the
		        // disabled notice shows only when no item is hovered.
		        if (this.func_146978_c(36, 24, 16, 16, mouseX, mouseY) && itemToBuy != null)
		        {
		            this.func_146285_a(itemToBuy, mouseX, mouseY);
		        }
		        else if (secondItemToBuy != null && this.func_146978_c(62, 24, 16, 16, mouseX, mouseY) && secondItemToBuy != null)
		        {
		            this.func_146285_a(secondItemToBuy, mouseX, mouseY);
		        }
		        else if (itemToSell != null && this.func_146978_c(120, 24, 16, 16, mouseX, mouseY) && itemToSell != null)
		        {
		            this.func_146285_a(itemToSell, mouseX, mouseY);
		        }
		        else if (merchantrecipe.isRecipeDisabled() && (this.func_146978_c(83, 21, 28, 21, mouseX, mouseY) || this.func_146978_c(83, 51, 28, 21, mouseX, mouseY)))
		        {
		            this.func_146279_a(I18n.func_135052_a("merchant.deprecated", new Object[0]), mouseX, mouseY);
		        }

		        // Pops the matrix pushed before the item rendering and turns lighting and depth
		        // back on for later drawing.
		        GlStateManager.func_179121_F();
		        GlStateManager.func_179145_e();
		        GlStateManager.func_179126_j();
		        RenderHelper.func_74519_b();
			}
        }
    }

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		// Resets the colour so no earlier tint carries into the background copy.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        
        if (state == 1)
        {
        	this.field_146297_k.func_110434_K().func_110577_a(MERCHANT_GUI_TEXTURE);
        }
        else
        {
        	this.field_146297_k.func_110434_K().func_110577_a(general);
        }
        
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
        
        if (state == 0 && this.entity != null) 
        {
        	// The fill is rep/100 of 68 pixels, truncated toward zero. Rep 50 gives 34, and rep
        	// -25 gives -17.
        	float percent = (float)playerRep / 100;
        	percent *= 68f;
        	int barHeight = (int) (percent);
        	
        	this.field_146297_k.func_110434_K().func_110577_a(bars);

        	// Negative reputation uses the frame at u=18 and the fill at u=28. The height is
        	// doubled before the subtraction, so -17 becomes 34 and the drawn height is 68-34 =
        	// 34.
        	if (barHeight < 0)
        	{
                this.func_73729_b(left + 120, top + 8, 18, 186, 9, 70);
        		barHeight *= -2;
        		barHeight = 68 - barHeight;
        		this.func_73729_b(left + 121, top + 9, 28, 187, 7, barHeight);
        	}
        	else
        	{
                // Non-negative reputation draws 68 minus the fill, so rep 50 draws 34 pixels and
                // rep 0 draws all 68.
                this.func_73729_b(left + 120, top + 8, 9, 186, 9, 70);
        		barHeight = 68 - barHeight;
        		this.func_73729_b(left + 121, top + 9, 1, 187, 7, barHeight);
        	}
        
        	
            // The reputation line is drawn at y+40 and the pack name at y+10, both at x+10 in
            // colour 0.
            this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.rep") + ": " + this.playerRep, 
            		(this.field_146294_l - this.field_146999_f) / 2 + 10, 
            		(this.field_146295_m - this.field_147000_g) / 2 + 40, 
            		0);
            
            // Pack numbers 0 to 3 each pick a translation key; any other value draws no pack line.
            switch (entity.getNPCPack())
            {
            	case 0:
                    this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack1"), 
                    		(this.field_146294_l - this.field_146999_f) / 2 + 10, 
                    		(this.field_146295_m - this.field_147000_g) / 2 + 10, 
                    		0);
                	break;
                	
            	case 1:
                    this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack2"), 
                    		(this.field_146294_l - this.field_146999_f) / 2 + 10, 
                    		(this.field_146295_m - this.field_147000_g) / 2 + 10, 
                    		0);
                	break;
                	
            	case 2:
                    this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack3"), 
                    		(this.field_146294_l - this.field_146999_f) / 2 + 10, 
                    		(this.field_146295_m - this.field_147000_g) / 2 + 10, 
                    		0);
                	break;
                	
            	case 3:
                    this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack4"), 
                    		(this.field_146294_l - this.field_146999_f) / 2 + 10, 
                    		(this.field_146295_m - this.field_147000_g) / 2 + 10, 
                    		0);
                	break;
            }

		}
        
        // In the trade view, a disabled recipe gets the region at u=212, v=0 copied over both
        // areas that the hover check in func_73863_a tests.
        if (state == 1)
        {
			WereMerchantRecipeList merchantrecipelist = this.merchant.getRecipes(this.field_146297_k.field_71439_g);

			if (merchantrecipelist != null && !merchantrecipelist.isEmpty())
			{
				int recipeIndex = this.selectedMerchantRecipe;
				WereMerchantRecipe merchantrecipe = (WereMerchantRecipe)merchantrecipelist.get(recipeIndex);
				
		        if (merchantrecipe.isRecipeDisabled())
		        {
		        	// Rebinds the merchant texture and resets colour and lighting before copying
		        	// the overlay.
		        	this.field_146297_k.func_110434_K().func_110577_a(MERCHANT_GUI_TEXTURE);
		            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		            GlStateManager.func_179140_f();
		            this.func_73729_b(this.field_147003_i + 83, this.field_147009_r + 21, 212, 0, 28, 21);
		            this.func_73729_b(this.field_147003_i + 83, this.field_147009_r + 51, 212, 0, 28, 21);
		        }
			}
        }
	}

}
