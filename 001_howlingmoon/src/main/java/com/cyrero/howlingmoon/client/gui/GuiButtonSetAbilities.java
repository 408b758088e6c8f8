/*
 * Draws a 24x24 button from the tab sheet whose sprite follows the hover state, and gives tooltip
 * lines for the ability it activates or toggles. The number field drives both methods. In
 * rendering, values below 8 take sprites from one band of the sheet and values from 8 up take them
 * from a lower band, while text maps the same number to localized lines. col picks the sprite
 * column. Unlike the ability button, no outside state field affects the drawing.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.WerewolfPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiButtonSetAbilities extends GuiButton
{
	public ResourceLocation buttonTexture = new ResourceLocation("howlingmoon:textures/gui/tabs.png");
	/**
	 * number is both the tooltip case and the band selector; col is a column index in 24-pixel
	 * steps.
	 */
	public int number, col;
	
	public GuiButtonSetAbilities(int id, int xPos, int yPos, int number, int col) 
	{
		// The fixed 24x24 size matches the cells sampled in the render method.
		super(id, xPos, yPos, 24, 24, "");
		this.number = number;
		this.col = col;
	}
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            mc.func_110434_K().func_110577_a(buttonTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            // The index derived from the hover flag just computed moves the sampled row by 24
            // pixels per step, so the sprite changes as the mouse enters or leaves.
            int active = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(770, 771, 1, 0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            
            // Example: number 3 with col 2 and index 1 samples u = 48, v = 76 + 24 = 100; number 9
            // with the same values samples v = 124 + 24 = 148.
            if (number < 8) this.func_73729_b(this.field_146128_h, this.field_146129_i, col * 24, 76 + active * 24, this.field_146120_f, this.field_146121_g);
            else this.func_73729_b(this.field_146128_h, this.field_146129_i, col * 24, 124 + active * 24, this.field_146120_f, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
        }
        
        else if (this.field_146123_n)
        {
        	this.field_146123_n = false;
        }
    }
	
	/**
	 * Returns the heading first, then the ability name. The player argument is not read. Numbers 1
	 * to 7 use the activate heading and 8 to 14 the toggle heading. Number 0 adds a third line and
	 * number 15 returns a single line.
	 */
	public String[] text(WerewolfPlayer player)
	{
		switch(number)
		{
		case 0: return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("werewolf.menu.toggle.none"), StatCollector.func_74838_a("werewolf.menu.toggle.click")};
		case 1: return new String[]{StatCollector.func_74838_a("werewolf.menu.activate.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.Howl")};
		case 2: return new String[]{StatCollector.func_74838_a("werewolf.menu.activate.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.Leap")};
		case 3: return new String[]{StatCollector.func_74838_a("werewolf.menu.activate.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.NV")};
		case 4: return new String[]{StatCollector.func_74838_a("werewolf.menu.activate.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.IV")};
		case 5: return new String[]{StatCollector.func_74838_a("werewolf.menu.activate.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST")};
		case 6: return new String[]{StatCollector.func_74838_a("werewolf.menu.activate.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.LT")};
		case 7: return new String[]{StatCollector.func_74838_a("werewolf.menu.activate.name"), StatCollector.func_74838_a("werewolf.menu.tier5.name")};
		case 8: return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.Paw")};
		case 9: return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.Howl")};
		case 10:return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.Leap")};
		case 11:return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.Climb")};
		case 12:return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.Vision")};
		case 13:return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST")};
		case 14: return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.name"), StatCollector.func_74838_a("werewolf.menu.packFF")};
		case 15:return new String[]{StatCollector.func_74838_a("werewolf.menu.toggle.none")};
		}
		
		// Numbers outside 0 to 15 fall back to two empty lines.
		return new String[]{"", ""};
	}
}
