/* Stand-in for the host: Minecraft 1.7.10's screen size in GUI units (the stand-in draws at scale 1). */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
    private final int field_78333_a;
    private final int field_78331_b;

    public ScaledResolution(Minecraft mc, int width, int height)
    {
        this.field_78333_a = width;
        this.field_78331_b = height;
    }

    public int func_78326_a()
    {
        return this.field_78333_a;
    }

    public int func_78328_b()
    {
        return this.field_78331_b;
    }
}
