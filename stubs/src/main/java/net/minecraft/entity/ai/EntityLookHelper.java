/* Stand-in for the host: Minecraft 1.7.10's look helper: turns the head toward a point. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper
{
    private final EntityLiving field_75659_a;
    private boolean field_75655_d;
    private double field_75656_e;
    private double field_75654_g;

    public EntityLookHelper(EntityLiving entity)
    {
        this.field_75659_a = entity;
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch)
    {
        double y = entity instanceof EntityLivingBase ? entity.field_70163_u + entity.func_70047_e() : (entity.field_70121_D.field_72338_b + entity.field_70121_D.field_72337_e) / 2.0D;
        this.func_75650_a(entity.field_70165_t, y, entity.field_70161_v, deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
    {
        // This stub ignores y and both turn limits; the game also sets pitch and turns at most
        // those limits per tick.
        this.field_75656_e = x;
        this.field_75654_g = z;
        this.field_75655_d = true;
    }

    public void func_75649_a()
    {
        if (this.field_75655_d)
        {
            this.field_75655_d = false;
            double dx = this.field_75656_e - this.field_75659_a.field_70165_t;
            double dz = this.field_75654_g - this.field_75659_a.field_70161_v;
            this.field_75659_a.field_70759_as = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        }
    }
}
