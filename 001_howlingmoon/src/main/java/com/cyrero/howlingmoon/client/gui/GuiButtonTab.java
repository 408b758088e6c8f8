/*
 * Draws a 28x32 tab from the tab sheet, with number picking the column and active picking the row.
 * Unlike the other buttons, it never computes a hover flag, and hoverState ignores its argument,
 * so the drawn cell depends only on these two fields.
 */
package com.cyrero.howlingmoon.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiButtonTab extends GuiButton
{
	public ResourceLocation buttonTexture = new ResourceLocation("howlingmoon:textures/gui/tabs.png");
	public int number, active;
	
	public GuiButtonTab(int id, int xPos, int yPos, int number) 
	{
		super(id, xPos, yPos, 28, 32, "");
		this.number = number;
	}
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            mc.func_110434_K().func_110577_a(buttonTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(770, 771, 1, 0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            
            // Example: number 2 and active 1 sample u = 56, v = 32.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, number * 28, active * 32, this.field_146120_f, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
        }
    }
	
	public void hoverState(boolean state) {}
}
