/* Stand-in for the host: Minecraft 1.7.10's creature, with a home area (there are no paths here). */
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
    private ChunkCoordinates field_70775_bC = new ChunkCoordinates(0, 0, 0);
    private float field_70772_bD = -1.0F;

    public EntityCreature(World world)
    {
        super(world);
    }

    /**
     * Ignores the path, unlike the host, which keeps it for the creature to follow.
     */
    public void func_70778_a(PathEntity path)
    {
    }

    public void func_110171_b(int x, int y, int z, int distance)
    {
        this.field_70775_bC = new ChunkCoordinates(x, y, z);
        this.field_70772_bD = distance;
    }

    public ChunkCoordinates func_110172_bL()
    {
        return this.field_70775_bC;
    }

    public boolean func_110176_b(int x, int y, int z)
    {
        return this.field_70772_bD == -1.0F || this.field_70775_bC.func_71569_e(x, y, z) < this.field_70772_bD * this.field_70772_bD;
    }
}
