/* Stand-in for the host: Minecraft 1.7.10's button (drawing does nothing). */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButton extends Gui
{
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    protected int field_146120_f;
    protected int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** Draws nothing; notes whether the mouse is over the button. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY)
    {
        if (this.field_146125_m)
        {
            this.field_146123_n = this.isUnder(mouseX, mouseY);
            this.func_146119_b(mc, mouseX, mouseY);
        }
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
    }

    /** 0 disabled, 1 normal, 2 under the mouse. */
    public int func_146114_a(boolean hovered)
    {
        return !this.field_146124_l ? 0 : (hovered ? 2 : 1);
    }

    /** True when an enabled, visible button is under the mouse. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        return this.field_146124_l && this.field_146125_m && this.isUnder(mouseX, mouseY);
    }

    public void func_146118_a(int mouseX, int mouseY)
    {
    }

    /** Whether the mouse was over the button when it was last drawn. */
    public boolean func_146115_a()
    {
        return this.field_146123_n;
    }

    public void func_146113_a(SoundHandler soundHandler)
    {
    }

    private boolean isUnder(int mouseX, int mouseY)
    {
        return mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }
}
