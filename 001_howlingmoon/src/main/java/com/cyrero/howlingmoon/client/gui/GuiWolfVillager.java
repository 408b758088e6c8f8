/*
 * Runs a two-tab screen for a werewolf villager on top of a ContainerWereVillager. The state field
 * picks the tab. The tab buttons set it, the tick method derives tab highlights and number-button
 * visibility from it, and both draw methods branch on it. The general tab shows a reputation bar,
 * the reputation value and a pack name. The trade tab shows the villager trade panel and the
 * chosen recipe's items. Switching tabs moves the container's slots away or back, and the number
 * buttons pick a recipe index that the drawing code and the container both use.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.ContainerWereVillager;
import com.cyrero.howlingmoon.IWereMerchant;
import com.cyrero.howlingmoon.WereMerchantRecipe;
import com.cyrero.howlingmoon.WereMerchantRecipeList;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.client.KeyBindings;
import com.cyrero.howlingmoon.entities.EntityWereVillager;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiWolfVillager extends GuiContainer {
    
    private static final ResourceLocation background = new ResourceLocation("howlingmoon", "textures/gui/werewolf_menu2.png");
    public static final ResourceLocation bars = new ResourceLocation("howlingmoon", "textures/gui/bars.png");
    public static final ResourceLocation general = new ResourceLocation("howlingmoon", "textures/gui/villager_gui.png");
    /**
     * Trade-tab background from the default resource namespace; it is also rebound to overlay a
     * disabled recipe.
     */
    private static final ResourceLocation field_147038_v = new ResourceLocation("textures/gui/container/villager.png");
    private EntityWereVillager entity;
    private IWereMerchant field_147037_w;

    /**
     * Reputation fixed at construction; it gates the number buttons (above 24 for the second,
     * above 74 for the third) and feeds the bar and number on the general tab.
     */
    private int playerRep;
    
    private float xSizeFloat;
    private float ySizeFloat;
    /**
     * Panel size, 176 by 166, set in the constructor and used to centre the drawing: with a screen
     * width of 427, left is (427 - 176) / 2 = 125.
     */
    protected int field_146999_f;
    protected int field_147000_g;
    
    private GuiButtonTab buttonGeneral;
    private GuiButtonTab buttonTrade;
    private GuiButton button1;
    private GuiButton button2;
    private GuiButton button3;

    /**
     * Selected recipe index, 0 to 2, read by both draw methods to index the merchant's recipe
     * list, so it must stay below that list's size.
     */
    private int field_147041_z;
    /**
     * Current tab: 0 for general, 1 for trade.
     */
    private int state;
    
    public GuiWolfVillager(InventoryPlayer inventoryPlayer, IWereMerchant merchant, World world, EntityWereVillager villager, int rep)
    {
        super(new ContainerWereVillager(inventoryPlayer, merchant, world));
        this.field_146999_f = 176;
        this.field_147000_g = 166;
        this.field_147037_w = merchant;
        this.entity = villager;
        this.playerRep = rep;
    }

	@Override
	public void func_73866_w_() {
        super.func_73866_w_();
        // Clears the button list first, so repeated calls rebuild exactly five buttons instead of
        // stacking copies.
        this.field_146292_n.clear();
        
        // The tabs sit 28 pixels above the panel's top edge, the second 28 pixels right of the
        // first.
        this.buttonGeneral = new GuiButtonTab(0, this.field_147003_i, this.field_147009_r - 28, 0);
        this.field_146292_n.add(this.buttonGeneral);
        this.buttonTrade = new GuiButtonTab(1, this.field_147003_i + 28, this.field_147009_r - 28, 6);
        this.field_146292_n.add(this.buttonTrade);
        
        // Number buttons are 15 by 15, stacked 20 pixels apart at the panel's right side; their
        // ids 2 to 4 are the cases the button handler switches on.
        this.button1 = new GuiButton(2, this.field_147003_i + 155, this.field_147009_r + 5, 15, 15, "1");
        this.field_146292_n.add(this.button1);
        this.button2 = new GuiButton(3, this.field_147003_i + 155, this.field_147009_r + 25, 15, 15, "2");
        this.field_146292_n.add(this.button2);
        this.button3 = new GuiButton(4, this.field_147003_i + 155, this.field_147009_r + 45, 15, 15, "3");
        this.field_146292_n.add(this.button3);
        
        // Hidden here; the tick method recomputes these flags from state and reputation.
        button1.field_146125_m = false;
        button2.field_146125_m = false;
        button3.field_146125_m = false;
        
        // Every call starts on the general tab with the number buttons and trade slots hidden.
        this.state = 0;
        this.buttonGeneral.active = 1;
        ((ContainerWereVillager)this.field_147002_h).moveSlotsAway();
	}
	
	public boolean func_73868_f(){
		return false;
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		
		// Tab highlight follows state, so only the tab matching the open page has active set to 1.
		this.buttonGeneral.active = (state == 0) ? 1 : 0;
		this.buttonTrade.active = (state == 1) ? 1 : 0;
		
		// Button 1 shows on the trade tab alone; button 2 also needs reputation above 24, and
		// button 3 needs reputation above 74 with Werewolf.baublesLoaded set. For example, a
		// reputation of 50 on the trade tab shows buttons 1 and 2.
		button1.field_146125_m = (state == 1);
		button2.field_146125_m = (this.playerRep > 24) && (state == 1);
		button3.field_146125_m = ((this.playerRep > 74) && (state == 1 && Werewolf.baublesLoaded));
		
	}
	
    protected void func_73869_a(char typedChar, int keyCode) 
    {
        // The superclass gets the key first; a key code matching the menu binding then also calls
        // func_71053_j on the client player.
        super.func_73869_a(typedChar, keyCode);
        
        if(keyCode == KeyBindings.menu.func_151463_i())
        {
        	field_146297_k.field_71439_g.func_71053_j();
        }
    }
    
    protected void func_146284_a(GuiButton button)
    {
    // With no villager entity every press is ignored, including the tab buttons.
    if(entity != null){
    	switch(button.field_146127_k) {
    	case 0:
    		// Going to the general page moves the container's slots away, as the init method does;
    		// case 1 moves them back for trading.
    		this.state = 0;
    		((ContainerWereVillager)this.field_147002_h).moveSlotsAway();
    		break;
		case 1:
			this.state = 1;
			((ContainerWereVillager)this.field_147002_h).moveSlotsBack();
			break;
		case 2:
			this.field_147041_z = 0;
			((ContainerWereVillager)this.field_147002_h).setCurrentRecipeIndex(this.field_147041_z);
			break;
		case 3:
			this.field_147041_z = 1;
			((ContainerWereVillager)this.field_147002_h).setCurrentRecipeIndex(this.field_147041_z);
			break;
		// The local index becomes 2 either way, but it is passed on to the container only when
		// Werewolf.baublesLoaded is true.
		case 4:
			this.field_147041_z = 2;
			if(Werewolf.baublesLoaded){
				((ContainerWereVillager)this.field_147002_h).setCurrentRecipeIndex(this.field_147041_z);
			}
			break;
    	}
    	}
    }

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
       super.func_73863_a(mouseX, mouseY, partialTicks);
       
       // Foreground drawing runs only on the trade tab, and the list is fetched for the client
       // player on every frame.
       if(state == 1){       
        	WereMerchantRecipeList recipes = this.field_147037_w.getRecipes(this.field_146297_k.field_71439_g);

            // With no recipes there is nothing to draw; this return comes before the matrix push,
            // so push and pop stay paired.
            if (recipes == null || recipes.isEmpty())
                return;

            int left = (this.field_146294_l - this.field_146999_f) / 2;
            int top = (this.field_146295_m - this.field_147000_g) / 2;
            WereMerchantRecipe recipe = (WereMerchantRecipe)recipes.get(this.field_147041_z);
            GL11.glPushMatrix();
            ItemStack toBuy = recipe.getItemToBuy();
            ItemStack secondToBuy = recipe.getSecondItemToBuy();
            ItemStack toSell = recipe.getItemToSell();
            RenderHelper.func_74520_c();
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glEnable(GL11.GL_COLOR_MATERIAL);
            GL11.glEnable(GL11.GL_LIGHTING);
            // The item renderer's field_77023_b is raised to 100 for the item draws and reset to 0
            // after them.
            this.field_146296_j.field_77023_b = 100.0F;
            // Each stack gets two calls at the same spot: the price at x 36, the optional second
            // price at 62 and the result at 120, all 24 below the top.
            field_146296_j.func_82406_b(this. field_146289_q,  this.field_146297_k.func_110434_K(), toBuy, left + 36, top + 24);
            field_146296_j.func_77021_b(this.  field_146289_q,  this.field_146297_k.func_110434_K(),toBuy, left + 36, top + 24);

            if (secondToBuy != null)
            {
                field_146296_j.func_82406_b(this. field_146289_q,  this.field_146297_k.func_110434_K(), secondToBuy, left + 62, top + 24);
                field_146296_j.func_77021_b(this.  field_146289_q,  this.field_146297_k.func_110434_K(),secondToBuy, left + 62, top + 24);
            }

            field_146296_j.func_82406_b(this. field_146289_q, this.field_146297_k.func_110434_K(), toSell, left + 120, top + 24);
            field_146296_j.func_77021_b(this. field_146289_q,  this.field_146297_k.func_110434_K(), toSell, left + 120, top + 24);
            this.field_146296_j.field_77023_b = 0.0F;
            GL11.glDisable(GL11.GL_LIGHTING);
            // The 16 by 16 hit boxes use the same offsets as the item draws; the else-if chain
            // hands at most one stack per frame to func_146285_a, checked left to right.
            if (this.func_146978_c(36, 24, 16, 16, mouseX, mouseY))
            {
                this.func_146285_a(toBuy, mouseX, mouseY);
            } else if (secondToBuy != null && this.func_146978_c(62, 24, 16, 16, mouseX, mouseY))
            {
                this.func_146285_a(secondToBuy, mouseX, mouseY);
            } else if (this.func_146978_c(120, 24, 16, 16, mouseX, mouseY))
            {
                this.func_146285_a(toSell, mouseX, mouseY);
            }

            // Restores the matrix and re-enables lighting and depth test for whatever draws next.
            GL11.glPopMatrix();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            RenderHelper.func_74519_b();
       }
    }

	@Override
	protected void func_146976_a(float partialTicks, int mouseX,
			int mouseY) 
		{
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The trade tab uses the villager container texture, the general tab the mod's own panel.
        if(state == 1){
            this.field_146297_k.func_110434_K().func_110577_a(field_147038_v);
        }else{
        this.field_146297_k.func_110434_K().func_110577_a(general);
        }
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
        if(state == 0 && entity != null){
        // The fill is reputation scaled to 68 pixels: 50 gives 34 and 100 gives 68.
        float percent = (float)playerRep / 100;
        percent *= 68;
        int barHeight = (int)percent;
        
        field_146297_k.func_110434_K().func_110577_a(this.bars);
        // For negative reputation the frame comes from u 18 and the strip from u 28. The fill is
        // doubled and subtracted from 68, so -25 gives -17, then 34, then a 34-pixel strip, and
        // -50 gives a zero-height strip.
        if(barHeight < 0){
        this.func_73729_b((field_146294_l - field_146999_f)/2 + 120, (field_146295_m - field_147000_g)/2 + 8, 18, 186, 9, 70);
        barHeight *= -2;
        barHeight = 68 - barHeight;
        this.func_73729_b((field_146294_l - field_146999_f)/2 + 121, (field_146295_m - field_147000_g)/2 + 9, 28, 187, 7, barHeight);
        }else{
      	// For zero or positive reputation the drawn strip is 68 minus the fill: 0 draws 68 pixels,
      	// 50 draws 34 and 100 draws none.
      	this.func_73729_b((field_146294_l - field_146999_f)/2 + 120, (field_146295_m - field_147000_g)/2 + 8, 9, 186, 9, 70);
        barHeight = 68 - barHeight;
        this.func_73729_b((field_146294_l - field_146999_f)/2 + 121, (field_146295_m - field_147000_g)/2 + 9, 1, 187, 7, barHeight);
        }
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.rep") + ": " + playerRep, (this.field_146294_l - this.field_146999_f) / 2 + 10, (this.field_146295_m - this.field_147000_g) / 2 + 40, 0);
        
        // Pack values 0 to 3 choose one of four translated pack names; any other value draws no
        // pack line.
        switch(entity.getNPCPack()) {
        case(0) :{
            this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack1"), (this.field_146294_l - this.field_146999_f) / 2 + 10, (this.field_146295_m - this.field_147000_g) / 2 + 10, 0);
        break; }
        case(1) :{
            this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack2"), (this.field_146294_l - this.field_146999_f) / 2 + 10, (this.field_146295_m - this.field_147000_g) / 2 + 10, 0);
        break;}
        case(2) :{
            this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack3"), (this.field_146294_l - this.field_146999_f) / 2 + 10, (this.field_146295_m - this.field_147000_g) / 2 + 10, 0);
        break;}
        case(3) :{
            this.field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.villager.pack4"), (this.field_146294_l - this.field_146999_f) / 2 + 10, (this.field_146295_m - this.field_147000_g) / 2 + 10, 0);
        break;}
        }
        }
        if(state == 1){
        WereMerchantRecipeList recipes = this.field_147037_w.getRecipes(this.field_146297_k.field_71439_g);
        if (recipes != null && !recipes.isEmpty()) {
         WereMerchantRecipe recipe = (WereMerchantRecipe)recipes.get(this.field_147041_z);
         // A disabled recipe gets a 28 by 21 region from u 212 of the villager texture drawn over
         // two spots on the panel.
         if (recipe.isRecipeDisabled()) {
            this.field_146297_k.func_110434_K().func_110577_a(field_147038_v);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_LIGHTING);
            this.func_73729_b(this.field_147003_i + 83, this.field_147009_r + 21, 212, 0, 28, 21);
            this.func_73729_b(this.field_147003_i + 83, this.field_147009_r + 51, 212, 0, 28, 21);
         }
        }          
        }
	}

}
