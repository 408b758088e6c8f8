/* Stand-in for the host: Minecraft 1.7.10's screen base, written from the mod's calls. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    @SuppressWarnings("rawtypes")
    protected List field_146292_n = new ArrayList();

    /** Opens the screen at the given size: keeps the game, clears the buttons and runs initGui. */
    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_()
    {
    }
}
