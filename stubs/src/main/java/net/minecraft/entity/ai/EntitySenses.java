/* Stand-in for the host: Minecraft 1.7.10's sight check of a mob: the line between the eyes crosses no block
 * with a collision box. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public class EntitySenses
{
    private final EntityLiving field_75526_a;

    public EntitySenses(EntityLiving entity)
    {
        this.field_75526_a = entity;
    }

    public void func_75523_a()
    {
    }

    public boolean func_75522_a(Entity target)
    {
        double x = this.field_75526_a.field_70165_t;
        double y = this.field_75526_a.field_70163_u + this.field_75526_a.func_70047_e();
        double z = this.field_75526_a.field_70161_v;
        double dx = target.field_70165_t - x;
        double dy = target.field_70163_u + target.func_70047_e() - y;
        double dz = target.field_70161_v - z;
        // Samples every quarter block, so a block the line only clips can be missed; the game
        // traces the ray exactly.
        int steps = (int)Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
        for (int i = 1; i < steps; i++)
        {
            int bx = MathHelper.func_76128_c(x + dx * i / steps);
            int by = MathHelper.func_76128_c(y + dy * i / steps);
            int bz = MathHelper.func_76128_c(z + dz * i / steps);
            if (this.field_75526_a.field_70170_p.func_147439_a(bx, by, bz).func_149668_a(this.field_75526_a.field_70170_p, bx, by, bz) != null)
            {
                return false;
            }
        }
        return true;
    }
}
