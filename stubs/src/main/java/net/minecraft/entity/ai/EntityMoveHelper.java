/* Stand-in for the host: Minecraft 1.7.10's move helper: keeps the point and speed a task asks for (nothing
 * walks there: there are no paths). */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper
{
    private final EntityLiving field_75648_a;
    private double field_75646_b;
    private double field_75647_c;
    private double field_75644_d;
    private double field_75645_e;

    public EntityMoveHelper(EntityLiving entity)
    {
        this.field_75648_a = entity;
    }

    public void func_75642_a(double x, double y, double z, double speed)
    {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
    }

    public double func_75638_b()
    {
        return this.field_75645_e;
    }
}
