/* Stand-in for the host: Minecraft 1.7.10's path (the stand-in finds none; see PathNavigate). */
package net.minecraft.pathfinding;

import net.minecraft.util.Vec3;

public class PathEntity
{
    public boolean func_75879_b()
    {
        return true;
    }

    public boolean func_75880_b(Vec3 point)
    {
        return false;
    }
}
