/* Stand-in for the host: Minecraft 1.7.10's font (a renderer: it draws nothing). */
package net.minecraft.client.gui;

/**
 * Every character is 6 pixels wide.
 */
public class FontRenderer
{
    private boolean unicodeFlag;

    public int func_78256_a(String text)
    {
        return text == null ? 0 : text.length() * 6;
    }

    /** Returns the x where the text ends. */
    public int func_78276_b(String text, int x, int y, int color)
    {
        return x + this.func_78256_a(text);
    }

    public void func_78279_b(String text, int x, int y, int wrapWidth, int color)
    {
    }

    public void func_78264_a(boolean unicode)
    {
        this.unicodeFlag = unicode;
    }

    public boolean func_82883_a()
    {
        return this.unicodeFlag;
    }
}
