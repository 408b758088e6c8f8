/*
 * Builds a two-tab screen for a tame werewolf: a general tab with title, savagery, health, a
 * hunger icon row and a button labelled with the entity's sitting name, and an ability tab listing
 * its active behaviours. func_73866_w_ centres the panel and creates the buttons, func_73876_c
 * keeps tab highlights, button state and label in step with the shared state field, func_146284_a
 * switches state or sends a SetSittingServerMessage, and func_73863_a draws the layer for the
 * current state before super draws the buttons. If the target is not an EntityTameWere, entity
 * stays null and no button or panel does anything.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.entities.EntityTameWere;
import com.cyrero.howlingmoon.client.KeyBindings;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SetSittingServerMessage;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import org.lwjgl.opengl.GL11;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class GuiTame extends GuiScreen
{
	private static final ResourceLocation background = new ResourceLocation("howlingmoon", "textures/gui/werewolf_menu2.png");
	public static final ResourceLocation bars = new ResourceLocation("howlingmoon", "textures/gui/bars.png");
	private EntityTameWere entity;
	private float xSizeFloat;
	private float ySizeFloat;
	/**
	 * Panel size in pixels; also the size of the background region copied from the texture.
	 */
	protected int xSize = 176;
	protected int ySize = 166;
	private int guiLeft;
	private int guiTop;
	private GuiButton buttonFollow;
	private GuiButtonTab buttonGeneral;
	private GuiButtonTab buttonAbility;
	/**
	 * 0 selects the general tab, 1 the ability tab.
	 */
	private int state;
	
	public GuiTame(Entity target)
	{
		// instanceof is already false for null, so entity is set only for an EntityTameWere and
		// otherwise stays null, which every later method checks.
		if (target != null && target instanceof EntityTameWere)
		{
			entity = (EntityTameWere)target;
		}
	}
	
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		// Centres the panel with integer division; for a width of 427, guiLeft = (427 - 176) / 2 =
		// 125. The tabs sit 28 pixels above it, the second 28 to the right of the first.
		guiLeft = (this.field_146294_l - xSize) / 2;
		guiTop = (this.field_146295_m - ySize) / 2;
		buttonGeneral = new GuiButtonTab(0, guiLeft, guiTop - 28, 0);
		this.field_146292_n.add(buttonGeneral);
		buttonAbility = new GuiButtonTab(1, guiLeft + 28, guiTop - 28, 1);
		this.field_146292_n.add(buttonAbility);
		buttonFollow = new GuiButton(2, guiLeft + 63, guiTop + 110, 50, 20, entity != null ? "" + entity.getSittingName() : "");
		this.field_146292_n.add(buttonFollow);
		// Each run of this method returns the screen to the general tab.
		state = 0;
		buttonGeneral.active = 1;
    }
	
    public void func_73876_c()
    {
    	// The selected tab gets active 1 and the other 0; field_146125_m on the follow button is
    	// true only on the general tab, and its label is reread so it tracks the entity after a
    	// server update.
    	buttonGeneral.active = state == 0 ? 1 : 0;
    	buttonAbility.active = state == 1 ? 1 : 0;
    	buttonFollow.field_146125_m = state == 0;
    	if (entity != null)
    		buttonFollow.field_146126_j = "" + entity.getSittingName();
    }
	
	public boolean func_73868_f()
	{
		// Returns false for every call.
		return false;
	}
	
	protected void func_73869_a(char typedChar, int keyCode)
	{
		super.func_73869_a(typedChar, keyCode);
        // super handles the key first; then either the menu binding's code or the code read from
        // field_151445_Q closes the screen via field_71439_g.
        if (keyCode == KeyBindings.menu.func_151463_i() || this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i() == keyCode)
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }
	
	protected void func_146284_a(GuiButton button)
    {  	
    	if (entity != null)
    	{
	        	// Ids 0 and 1 match the tab buttons and only change state; id 2 asks the server to
	        	// set the sitting flag. With a null entity even tab clicks are ignored.
	        	switch (button.field_146127_k)
	        	{
	        		case 0:
	        			state = 0;
	        			break;
	        		case 1:
	        			state = 1;
	        			break;
	        		case 2:
	            		PacketDispatcher.sendToServer(new SetSittingServerMessage(entity));
	        			break;
	        		default:
	        			break;
	        	}
    	}
    }
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		xSizeFloat = mouseX;
		ySizeFloat = mouseY;
		if (entity != null)
		{
			if (state == 0)
			{
				drawGuiContainerBackgroundLayer();
			}
			else if (state == 1)
			{
				drawGuiAbilityLayer();
			}
		}
		// Called after the layer so the buttons are drawn on top of the panel.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	protected void drawGuiContainerBackgroundLayer()
	{
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(background);
        int left = guiLeft;
        int top = guiTop;
        func_73729_b(left, top, 0, 0, xSize, ySize);
        drawTameInfo(left, top);
	}
	
	protected void drawGuiAbilityLayer()
	{
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(background);
        int left = guiLeft;
        int top = guiTop;
        func_73729_b(left, top, 0, 0, xSize, ySize);
        drawAbilityInfo(left, top);
	}
	
    public void drawTameInfo(int x, int y)
    {
    	if (entity != null)
    	{
    		if (entity.isDire())
    		{
    			// Centres the title: x + (xSize - textWidth) / 2, so a 60-pixel title starts 58
    			// pixels in.
    			field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.direwolf"), x + (xSize - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.direwolf")))/2, y + 10, 0);
    		}
    		else
    		{
    			field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.werewolf"), x + (xSize - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.werewolf")))/2, y + 10, 0);
    		}
    		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.savagery") + " " + entity.getSavageryLevel(), x + 10, y + 40, 0);
    		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.health") + " " + (int)entity.func_110143_aJ() + "/" + (int)entity.func_110138_aP(), x + 10, y + 55, 0);
         	  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         	  field_146297_k.func_110434_K().func_110577_a(field_110324_m);
         	  GL11.glEnable(GL11.GL_BLEND);
         	  // Draws ten hunger icons right to left, from x + 119 down to x + 47 in steps of 8,
         	  // all from row v = 27 of the texture bound at field_110324_m.
         	  int level = entity.getHunger();
         	  for (int i = 0; i < 10; i ++)
               	{
            	  // idx is odd (1, 3, ... 19): an icon is full when idx < level and half when idx
            	  // == level; for level 7 the first three are full, the fourth half, the rest
            	  // background only.
            	  int idx = i * 2 + 1;
            	  int x2 = x + 128 - i * 8 - 9;
                  int y2 = y + 25;
                  int icon = 16;
                  byte backgound = 0;
                  // The empty background is drawn first so full or half icons overlay it.
                  func_73729_b(x2, y2, 16 + backgound * 9, 9 * 3, 9, 9);
                  if (idx < level)
                  {
                      func_73729_b(x2, y2, icon + 36, 9 * 3, 9, 9);
                  }
                  else if (idx == level)
                      {
                          func_73729_b(x2, y2, icon + 45, 9 * 3, 9, 9);
                      }
               	}
   		 	    GL11.glDisable(GL11.GL_BLEND);
        }
    }
    
    public void drawAbilityInfo(int x, int y)
    {
    	if (entity != null)
    	{
    		if (entity.isDire())
    		{
    			field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.direwolf"), x + (xSize - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.direwolf")))/2, y + 10, 0);
    		}
    		else
    		{
    			field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.menu.werewolf"), x + (xSize - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.menu.werewolf")))/2, y + 10, 0);
    		}
    		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.behavior"), x + (xSize - this.field_146289_q.func_78256_a(StatCollector.func_74838_a("werewolf.tame.behavior")))/2, y + 30, 0);
    		int heightY = 45;
    		if (entity.doesAttackPlayers())
    		{
        		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.playerAttack"), x + 10, y + heightY, 0);
        		heightY += 15;
    		}
    		if (entity.doesAttackAnimals())
    		{
        		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.animalAttack"), x + 10, y + heightY, 0);
        		heightY += 15;
    		}
    		if (entity.doesAttackVillagers())
    		{
        		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.villagerAttack"), x + 10, y + heightY, 0);
        		heightY += 15;
    		}
    		if (entity.doesAttackBones())
    		{
        		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.bonesAttack"), x + 10, y + heightY, 0);
        		heightY += 15;
    		}
    		if (entity.doesLeap())
    		{
        		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.leap"), x + 10, y + heightY, 0);
        		heightY += 15;
    		}
    		if (entity.getAvoidWater())
    		{
        		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.water"), x + 10, y + heightY, 0);
        		heightY += 15;
    		}
    		if (entity.getBreakDoors())
    		{
        		field_146289_q.func_78276_b(StatCollector.func_74838_a("werewolf.tame.doors"), x + 10, y + heightY, 0);
    		}
    	}
    }
}
