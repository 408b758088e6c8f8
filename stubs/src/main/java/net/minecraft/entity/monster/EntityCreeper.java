/* Stand-in for the host: Minecraft 1.7.10's creeper, with its fuse state (-1 idle, 1 swelling). */
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
    private int creeperState = -1;

    public EntityCreeper(World world)
    {
        super(world);
    }

    public int func_70832_p()
    {
        return this.creeperState;
    }

    public void func_70829_a(int state)
    {
        this.creeperState = state;
    }
}
