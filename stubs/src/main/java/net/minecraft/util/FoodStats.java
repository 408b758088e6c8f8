/* Stand-in for the host: Minecraft 1.7.10's food level and saturation of a player. */
package net.minecraft.util;

public class FoodStats
{
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    public void func_75122_a(int food, float saturationModifier)
    {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
    }

    public int func_75116_a()
    {
        return this.foodLevel;
    }

    public float func_75115_e()
    {
        return this.foodSaturationLevel;
    }

    public void func_75114_a(int foodLevel)
    {
        this.foodLevel = foodLevel;
    }
}
