/* Stand-in for the host: Minecraft 1.7.10's lighting switches (a renderer: they draw nothing). */
package net.minecraft.client.renderer;

public class RenderHelper
{
    public static void func_74518_a()
    {
    }

    public static void func_74519_b()
    {
    }

    public static void func_74520_c()
    {
    }
}
