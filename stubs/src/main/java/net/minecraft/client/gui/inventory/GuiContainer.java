/* Stand-in for the host: Minecraft 1.7.10's screen over a container (drawing does nothing). */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

import org.lwjgl.input.Keyboard;

/**
 * A panel of xSize by ySize centred on the screen.
 */
public abstract class GuiContainer extends GuiScreen
{
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    public Container field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container)
    {
        this.field_147002_h = container;
    }

    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.field_146297_k.field_71439_g.field_71070_bA = this.field_147002_h;
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY)
    {
    }

    /** Whether the mouse is in the region given relative to the panel. */
    protected boolean func_146978_c(int x, int y, int width, int height, int mouseX, int mouseY)
    {
        mouseX -= this.field_147003_i;
        mouseY -= this.field_147009_r;
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /** Escape or the inventory key closes the screen through the player. */
    protected void func_73869_a(char character, int keyCode)
    {
        if (keyCode == Keyboard.KEY_ESCAPE || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    public void func_146281_b()
    {
        if (this.field_146297_k.field_71439_g != null)
        {
            this.field_147002_h.func_75134_a(this.field_146297_k.field_71439_g);
        }
    }

    public boolean func_73868_f()
    {
        return false;
    }
}
