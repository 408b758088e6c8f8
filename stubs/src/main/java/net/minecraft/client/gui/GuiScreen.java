/* Stand-in for the host: Minecraft 1.7.10's screen base, written from the mod's calls. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Keyboard;

/**
 * Drawing does nothing; keys, button clicks and closing work.
 */
public class GuiScreen extends Gui
{
    protected static RenderItem field_146296_j = new RenderItem();
    protected Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    @SuppressWarnings("rawtypes")
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;

    /** Opens the screen at the given size: keeps the game, clears the buttons and runs initGui. */
    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_()
    {
    }

    /** Draws the buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (int i = 0; i < this.field_146292_n.size(); ++i)
        {
            ((GuiButton)this.field_146292_n.get(i)).func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    }

    /** Hands the current key event of the keyboard, when the key went down, to keyTyped. */
    public void func_146282_l()
    {
        if (Keyboard.getEventKeyState())
        {
            this.func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    /** Escape closes the screen. */
    protected void func_73869_a(char character, int keyCode)
    {
        if (keyCode == Keyboard.KEY_ESCAPE)
        {
            this.field_146297_k.func_147108_a(null);
        }
    }

    /** A left click on a button acts on it. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        if (mouseButton == 0)
        {
            for (int i = 0; i < this.field_146292_n.size(); ++i)
            {
                GuiButton button = (GuiButton)this.field_146292_n.get(i);
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
                {
                    button.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(button);
                    return;
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
    }

    protected void func_146284_a(GuiButton button)
    {
    }

    public void func_73876_c()
    {
    }

    public void func_146281_b()
    {
    }

    public boolean func_73868_f()
    {
        return true;
    }

    protected void func_146285_a(ItemStack stack, int x, int y)
    {
    }

    @SuppressWarnings("rawtypes")
    protected void func_146283_a(List lines, int x, int y)
    {
    }
}
