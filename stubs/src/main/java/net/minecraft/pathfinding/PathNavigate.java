/* Stand-in for the host: Minecraft 1.7.10's navigator. Pathfinding is the host's: it answers neutrally, with
 * no path. */
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate
{
    private PathEntity field_75514_c;

    public PathNavigate(EntityLiving entity, World world)
    {
    }

    public void func_75491_a(boolean avoidsWater)
    {
    }

    public void func_75498_b(boolean breakDoors)
    {
    }

    public void func_75495_e(boolean canSwim)
    {
    }

    public void func_75489_a(double speed)
    {
    }

    /**
     * No path is ever found in this stub, so each move request returns false; Minecraft searches
     * the world for one.
     */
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
        return path != null;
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
