/* Stand-in for the host: Minecraft 1.7.10's navigator. Pathfinding is the host's: it keeps the settings and
 * answers neutrally, with no path. */
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate
{
    private final EntityLiving field_75515_a;
    private double field_75511_d;
    private boolean field_75518_j;
    private boolean field_75517_m;
    private boolean field_75515_n;
    private boolean field_75516_o;
    private PathEntity field_75514_c;

    public PathNavigate(EntityLiving entity, World world)
    {
        this.field_75515_a = entity;
    }

    public void func_75491_a(boolean avoidsWater)
    {
        this.field_75518_j = avoidsWater;
    }

    public boolean func_75486_a()
    {
        return this.field_75518_j;
    }

    public void func_75498_b(boolean breakDoors)
    {
        this.field_75517_m = breakDoors;
    }

    public boolean func_75507_c()
    {
        return this.field_75517_m;
    }

    public void func_75490_c(boolean enterDoors)
    {
        this.field_75515_n = enterDoors;
    }

    public void func_75495_e(boolean canSwim)
    {
        this.field_75516_o = canSwim;
    }

    public void func_75489_a(double speed)
    {
        this.field_75511_d = speed;
    }

    public PathEntity func_75488_a(double x, double y, double z)
    {
        return null;
    }

    public PathEntity func_75494_a(Entity entity)
    {
        return null;
    }

    public boolean func_75492_a(double x, double y, double z, double speed)
    {
        return this.func_75484_a(this.func_75488_a(x, y, z), speed);
    }

    public boolean func_75497_a(Entity entity, double speed)
    {
        return this.func_75484_a(this.func_75494_a(entity), speed);
    }

    public boolean func_75484_a(PathEntity path, double speed)
    {
        this.field_75514_c = path;
        this.field_75511_d = speed;
        return path != null;
    }

    public PathEntity func_75505_d()
    {
        return this.field_75514_c;
    }

    public boolean func_75500_f()
    {
        return this.field_75514_c == null || this.field_75514_c.func_75879_b();
    }

    public void func_75499_g()
    {
        this.field_75514_c = null;
    }

    public void func_75501_e()
    {
    }
}
