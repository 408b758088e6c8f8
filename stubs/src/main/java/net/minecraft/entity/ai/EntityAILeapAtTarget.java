/* Stand-in for the host: Minecraft 1.7.10's task that leaps at a target 2 to 4 blocks away. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

public class EntityAILeapAtTarget extends EntityAIBase
{
    private final EntityLiving field_75328_a;
    private final float field_75327_c;
    private EntityLivingBase field_75326_b;

    public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY)
    {
        this.field_75328_a = leaper;
        this.field_75327_c = leapMotionY;
        this.func_75248_a(5);
    }

    public boolean func_75250_a()
    {
        this.field_75326_b = this.field_75328_a.func_70638_az();
        if (this.field_75326_b == null)
        {
            return false;
        }
        double distance = this.field_75328_a.func_70068_e(this.field_75326_b);
        return distance >= 4.0D && distance <= 16.0D && this.field_75328_a.field_70122_E && this.field_75328_a.func_70681_au().nextInt(5) == 0;
    }

    public boolean func_75253_b()
    {
        return !this.field_75328_a.field_70122_E;
    }

    public void func_75249_e()
    {
        double dx = this.field_75326_b.field_70165_t - this.field_75328_a.field_70165_t;
        double dz = this.field_75326_b.field_70161_v - this.field_75328_a.field_70161_v;
        float length = MathHelper.func_76133_a(dx * dx + dz * dz);
        this.field_75328_a.field_70159_w += dx / length * 0.4D + this.field_75328_a.field_70159_w * 0.2D;
        this.field_75328_a.field_70179_y += dz / length * 0.4D + this.field_75328_a.field_70179_y * 0.2D;
        this.field_75328_a.field_70181_x = this.field_75327_c;
    }
}
