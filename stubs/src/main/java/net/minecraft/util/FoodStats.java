/* Stand-in for the host: Minecraft 1.7.10's food level and saturation of a player (nothing here reads them, so
 * none are kept). */
package net.minecraft.util;

public class FoodStats
{
    public void func_75122_a(int food, float saturationModifier)
    {
    }
}
