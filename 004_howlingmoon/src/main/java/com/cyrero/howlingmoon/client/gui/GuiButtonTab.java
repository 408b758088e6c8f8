/*
 * Draws an unlabeled 28-by-32 tab button whose image is a cell of a shared tab sheet. The column
 * comes from number and the row from active.
 */
package com.cyrero.howlingmoon.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class GuiButtonTab extends GuiButton
{	
	public ResourceLocation buttonTexture = new ResourceLocation("howlingmoon:textures/gui/tabs.png");
	public int number;
	public int active;
	
	public GuiButtonTab(int id, int xPos, int yPos, int number)
	{
		// The size is fixed here and matches the cell size used below to step through the sheet.
		super(id, xPos, yPos, 28, 32, "");
		this.number = number;
	}
	
	public void hoverState(boolean mouseOver) {
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		// When this inherited flag is false, nothing is drawn.
		if (this.field_146125_m) {
			mc.func_110434_K().func_110577_a(buttonTexture);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateManager.func_179147_l();
			GlStateManager.func_179120_a(770, 771, 1, 0);
			GlStateManager.func_179112_b(770, 771);
			// For example, number 2 and active 1 select the cell at u 56, v 32 of the sheet.
			func_73729_b(field_146128_h, field_146129_i, (number * 28), (active * 32),
					field_146120_f, field_146121_g);
			this.func_146119_b(mc, mouseX, mouseY);
		}
	}
}
