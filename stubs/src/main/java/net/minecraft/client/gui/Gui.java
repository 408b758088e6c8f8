/* Stand-in for the host: Minecraft 1.7.10's drawing base of screens and overlays (a renderer: it draws nothing). */
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui
{
    public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");

    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float textureWidth, float textureHeight)
    {
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height)
    {
    }
}
