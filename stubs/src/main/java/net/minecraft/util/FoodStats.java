/* Stand-in for the host: Minecraft 1.7.10's food level and saturation of a player (nothing here drains them). */
package net.minecraft.util;

import net.minecraft.nbt.NBTTagCompound;

public class FoodStats
{
    private int field_75127_a = 20;
    private float field_75125_b = 5.0F;

    /** Adds the food points, and their saturation (points × modifier × 2), neither above its cap. */
    public void func_75122_a(int food, float saturationModifier)
    {
        this.field_75127_a = Math.min(food + this.field_75127_a, 20);
        this.field_75125_b = Math.min(this.field_75125_b + food * saturationModifier * 2.0F, this.field_75127_a);
    }

    public float func_75115_e()
    {
        return this.field_75125_b;
    }

    public void func_75112_a(NBTTagCompound tag)
    {
        if (tag.func_74764_b("foodLevel"))
        {
            this.field_75127_a = tag.func_74762_e("foodLevel");
            this.field_75125_b = tag.func_74760_g("foodSaturationLevel");
        }
    }

    public void func_75117_b(NBTTagCompound tag)
    {
        tag.func_74768_a("foodLevel", this.field_75127_a);
        tag.func_74776_a("foodSaturationLevel", this.field_75125_b);
    }
}
