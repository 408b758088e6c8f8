/* Stand-in for the host: Minecraft 1.7.10's entity, written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity
{
    private static int nextEntityID;

    private int field_145783_c = nextEntityID++;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70129_M;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public int field_70173_aa;
    public Entity field_70153_n;
    public Entity field_70154_o;

    public Entity(World world)
    {
        this.field_70170_p = world;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound tag);

    protected abstract void func_70014_b(NBTTagCompound tag);

    public int func_145782_y()
    {
        return this.field_145783_c;
    }

    protected void func_70105_a(float width, float height)
    {
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** Moves the entity and its box: the box is centred on x and z and starts yOffset below y. */
    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = this.field_70130_N / 2.0F;
        double minY = y - this.field_70129_M;
        this.field_70121_D.func_72324_b(x - half, minY, z - half, x + half, minY + this.field_70131_O, z + half);
    }

    public void func_70071_h_()
    {
        this.func_70030_z();
    }

    public void func_70030_z()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        ++this.field_70173_aa;
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    public boolean func_70089_S()
    {
        return !this.field_70128_L;
    }

    public double func_70033_W()
    {
        return this.field_70129_M;
    }

    public double func_70042_X()
    {
        return this.field_70131_O * 0.75D;
    }

    public void func_70043_V()
    {
        if (this.field_70153_n != null)
        {
            this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
        }
    }

    /** Rides the given entity; null (or the entity already ridden) gets off. */
    public void func_70078_a(Entity entity)
    {
        if (this.field_70154_o != null)
        {
            this.field_70154_o.field_70153_n = null;
            this.field_70154_o = null;
        }
        if (entity != null)
        {
            if (entity.field_70153_n != null)
            {
                entity.field_70153_n.field_70154_o = null;
            }
            this.field_70154_o = entity;
            entity.field_70153_n = this;
        }
    }
}
