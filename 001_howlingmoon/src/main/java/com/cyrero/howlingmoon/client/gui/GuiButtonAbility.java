/*
 * Draws a 20x20 werewolf-menu button from a sprite sheet and supplies its tooltip text. The render
 * override binds the sheet, updates the hover flag from the mouse position, and picks the sprite
 * cell from row and active. The text method maps number and active to localized lines, and for one
 * entry reads the player's tracked target. Both methods share the active field, which this class
 * never assigns and which starts at 0, so whatever sets it changes both the drawn cell and the
 * text.
 */
package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.WerewolfPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class GuiButtonAbility extends GuiButton
{
	public ResourceLocation buttonTexture = new ResourceLocation("howlingmoon:textures/gui/werewolf_menu2.png");
	/**
	 * number selects the tooltip case in text and row selects the sprite row. active is the
	 * current state, and it shifts the sprite by 20 pixels per step.
	 */
	public int number, active, row;
	/**
	 * Chooses between two layouts on the same sheet: ability buttons run across from u=176, and
	 * other buttons run down from v=176.
	 */
	public boolean ability;
	
	public GuiButtonAbility(int id, int xPos, int yPos, int number, int row, boolean ability) 
	{
		// The fixed 20x20 size matches the sprite cells, and the label is empty because only the
		// texture is drawn.
		super(id, xPos, yPos, 20, 20, "");
		this.number = number;
		this.row = row;
		this.ability = ability;
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        // Nothing is drawn unless the visibility flag is set. The sheet is rebound on each call so
        // sampling never depends on whatever texture was bound before.
        if (this.field_146125_m)
        {
            mc.func_110434_K().func_110577_a(buttonTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hover test is half-open: the right and bottom edges (x + width, y + height)
            // count as outside.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(770, 771, 1, 0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            
            if (ability)
            {
            	// Example: active 1 and row 2 sample the cell at u = 176 + 20 = 196, v = 40.
            	this.func_73729_b(this.field_146128_h, this.field_146129_i, 176 + active * 20, row * 20, this.field_146120_f, this.field_146121_g);
            }
            
            else
            {
            	// Example: active 1 and row 2 sample u = 20, v = 176 + 40 = 216.
            	this.func_73729_b(this.field_146128_h, this.field_146129_i, active * 20, 176 + row * 20, this.field_146120_f, this.field_146121_g);
            }
            
            this.func_146119_b(mc, mouseX, mouseY);
        }
        
        else if (this.field_146123_n)
        {
        	this.field_146123_n = false;
        }
    }


	/**
	 * Returns the tooltip lines, with the title first and the current state after it. The array
	 * can hold one, two or three lines, so callers must not assume a fixed size.
	 */
	public String[] text(WerewolfPlayer player) 
	{
		switch(number)
		{
		case 0: if (active == 0) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Paw"),StatCollector.func_74838_a("werewolf.menu.off")};
				else return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Paw"), StatCollector.func_74838_a("werewolf.menu.paw")};
		// Only active values 1 and 2 get a state line; any other value returns the title alone.
		case 1: if (active == 1) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Howl"), StatCollector.func_74838_a("werewolf.menu.howl.wild")};
				else if (active == 2) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Howl"), StatCollector.func_74838_a("werewolf.menu.howl.pack")};
				else return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Howl")};
		case 2: if (active == 1) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Leap"),StatCollector.func_74838_a("werewolf.menu.leap.forward")};
				else if (active == 2) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Leap"),StatCollector.func_74838_a("werewolf.menu.leap.aim")};
				else return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Leap"),StatCollector.func_74838_a("werewolf.menu.off")};
		case 3: if (active == 1) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Climb"),StatCollector.func_74838_a("werewolf.menu.climb")};
				else if (active == 2) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Climb"),StatCollector.func_74838_a("werewolf.menu.climb.leap")};
				else return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Climb"),StatCollector.func_74838_a("werewolf.menu.off")};
		case 4: if (active == 1) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Vision"),StatCollector.func_74838_a("book.werewolf:wolfBook.title.NV")};
				else if (active == 2) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Vision"),StatCollector.func_74838_a("book.werewolf:wolfBook.title.IV")};
				else return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.Vision"),StatCollector.func_74838_a("werewolf.menu.off")};
		// When the player has a target, its name is added as a third line. In this case active 0
		// shows the trackTarget line and any other value shows the track line.
		case 5: if (active == 0) 
				{
					if (player.target != null) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST"), StatCollector.func_74838_a("werewolf.menu.trackTarget"), player.target.func_70005_c_()};
					else return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST"), StatCollector.func_74838_a("werewolf.menu.trackTarget")};
				}
				else 
				{
					if (player.target != null) return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST"), StatCollector.func_74838_a("werewolf.menu.track"), player.target.func_70005_c_()};
					else return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.ST"), StatCollector.func_74838_a("werewolf.menu.track")};
				}
		case 6: return new String[] {StatCollector.func_74838_a("book.werewolf:wolfBook.title.LT")};
		case 7: if (active == 0) return new String[] {StatCollector.func_74838_a("werewolf.menu.packFF"), StatCollector.func_74838_a("werewolf.menu.packFF.off")};
				else return new String[] {StatCollector.func_74838_a("werewolf.menu.packFF"), StatCollector.func_74838_a("werewolf.menu.packFF.on")};
		// Active 0 to 3 map to tiers one to four, each with two description lines. Any other value
		// falls through to tier five, which has only one.
		case 8: if (active == 0) return new String[] {StatCollector.func_74838_a("werewolf.menu.tier1.name"),StatCollector.func_74838_a("werewolf.menu.tier1.desc"),StatCollector.func_74838_a("werewolf.menu.tier1.desc2")};
				else if (active == 1) return new String[] {StatCollector.func_74838_a("werewolf.menu.tier2.name"),StatCollector.func_74838_a("werewolf.menu.tier2.desc"),StatCollector.func_74838_a("werewolf.menu.tier2.desc2")};
				else if (active == 2) return new String[] {StatCollector.func_74838_a("werewolf.menu.tier3.name"),StatCollector.func_74838_a("werewolf.menu.tier3.desc"),StatCollector.func_74838_a("werewolf.menu.tier3.desc2")};
				else if (active == 3) return new String[] {StatCollector.func_74838_a("werewolf.menu.tier4.name"),StatCollector.func_74838_a("werewolf.menu.tier4.desc"),StatCollector.func_74838_a("werewolf.menu.tier4.desc2")};
				else return new String[] {StatCollector.func_74838_a("werewolf.menu.tier5.name"),StatCollector.func_74838_a("werewolf.menu.tier5.desc")};
		// Here active 2 means off, and every other value shows the on text.
		case 10:if (active == 2) return new String[] {StatCollector.func_74838_a("werewolf.menu.howlSummon"), StatCollector.func_74838_a("werewolf.menu.off")};
				else return new String[] {StatCollector.func_74838_a("werewolf.menu.howlSummon"), StatCollector.func_74838_a("werewolf.menu.howlSummon.on")};
		case 11:return new String[] {StatCollector.func_74838_a("werewolf.menu.clearHowl")};
		}
		
		// A number with no case, such as 9 or anything above 11, gets two empty lines.
		return new String[] {"", ""};
	}
}
