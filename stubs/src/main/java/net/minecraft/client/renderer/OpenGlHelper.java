/* Stand-in for the host: Minecraft 1.7.10's GL helper (a renderer: it draws nothing). */
package net.minecraft.client.renderer;

public class OpenGlHelper
{
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha)
    {
    }
}
