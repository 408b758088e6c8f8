/* Stand-in for the host: Minecraft 1.7.10's particle (drawn by nobody). */
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * It keeps its colour and texture index, moves by its motion each update and dies of age.
 */
public class EntityFX extends Entity
{
    protected int field_94054_b;
    protected int field_94055_c;
    protected int field_70546_d;
    protected int field_70547_e = 20;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;

    protected EntityFX(World world, double x, double y, double z)
    {
        super(world);
        this.func_70105_a(0.2F, 0.2F);
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        this(world, x, y, z);
        this.field_70159_w = motionX;
        this.field_70181_x = motionY;
        this.field_70179_y = motionZ;
    }

    public void func_70538_b(float red, float green, float blue)
    {
        this.field_70552_h = red;
        this.field_70553_i = green;
        this.field_70551_j = blue;
    }

    public float func_70534_d()
    {
        return this.field_70552_h;
    }

    public float func_70542_f()
    {
        return this.field_70553_i;
    }

    public float func_70535_g()
    {
        return this.field_70551_j;
    }

    /** Index on the 16 by 16 particle sheet. */
    public void func_70536_a(int index)
    {
        this.field_94054_b = index % 16;
        this.field_94055_c = index / 16;
    }

    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            this.func_70106_y();
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    }

    protected void func_70088_a()
    {
    }

    public void func_70037_a(NBTTagCompound tag)
    {
    }

    public void func_70014_b(NBTTagCompound tag)
    {
    }
}
