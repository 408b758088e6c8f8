/* Stand-in for the host: Minecraft 1.7.10's particle (drawn by nobody). */
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * It keeps the colour the mod reads back, moves by its motion each update and dies of age.
 */
public class EntityFX extends Entity
{
    protected int field_70546_d;
    protected int field_70547_e = 20;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;

    protected EntityFX(World world, double x, double y, double z)
    {
        super(world);
        this.func_70105_a(0.2F, 0.2F);
        this.func_70107_b(x, y, z);
        this.field_70167_r = y;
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
        // Blue is dropped in this stub, unlike Minecraft, which keeps it too.
        this.field_70552_h = red;
        this.field_70553_i = green;
    }

    public float func_70534_d()
    {
        return this.field_70552_h;
    }

    public float func_70542_f()
    {
        return this.field_70553_i;
    }

    public void func_70071_h_()
    {
        this.field_70167_r = this.field_70163_u;
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            this.func_70106_y();
        }
        // Here motion is added as is, while Minecraft also applies gravity, collision and a 0.98
        // drag.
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
