/* Stand-in for the host: Minecraft 1.7.10's creeper, with its fuse state (-1 idle, 1 swelling). */
package net.minecraft.entity.monster;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
    private int creeperState = -1;

    public EntityCreeper(World world)
    {
        super(world);
    }

    protected void func_70088_a()
    {
    }

    protected void func_70037_a(NBTTagCompound tag)
    {
    }

    protected void func_70014_b(NBTTagCompound tag)
    {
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
