/* Stand-in for the host: Minecraft 1.7.10's text field (drawing does nothing). */
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * A click on it gives it the keys, which type into its text (backspace deletes the last character).
 */
public class GuiTextField extends Gui
{
    private final int xPosition;
    private final int yPosition;
    private final int width;
    private final int height;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;

    public GuiTextField(FontRenderer fontRenderer, int x, int y, int width, int height)
    {
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
    }

    /** The cursor's blink: nothing to see. */
    public void func_146178_a()
    {
    }

    public String func_146179_b()
    {
        return this.text;
    }

    public void func_146203_f(int length)
    {
        this.maxStringLength = length;
        if (this.text.length() > length)
        {
            this.text = this.text.substring(0, length);
        }
    }

    /** Types a key into the focused field; false when the field did not take it. */
    public boolean func_146201_a(char character, int keyCode)
    {
        if (!this.isFocused)
        {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK)
        {
            if (this.text.length() > 0)
            {
                this.text = this.text.substring(0, this.text.length() - 1);
            }
            return true;
        }
        if (character >= ' ' && character != '\u00a7' && character != 127)
        {
            if (this.text.length() < this.maxStringLength)
            {
                this.text += character;
            }
            return true;
        }
        return false;
    }

    /** A click focuses the field when it falls inside it and unfocuses it otherwise. */
    public void func_146192_a(int mouseX, int mouseY, int mouseButton)
    {
        this.isFocused = mouseX >= this.xPosition && mouseX < this.xPosition + this.width && mouseY >= this.yPosition && mouseY < this.yPosition + this.height;
    }

    public void func_146194_f()
    {
    }
}
