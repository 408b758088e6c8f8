/* Stand-in for the host: Minecraft 1.7.10's plain-text chat line. */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
    private final String text;

    public ChatComponentText(String text)
    {
        this.text = text;
    }

    public String func_150260_c()
    {
        return this.text;
    }

    public String toString()
    {
        return this.text;
    }
}
