/* Stand-in for the host: Minecraft 1.7.10's creature that grows up (age below 0 is a child). */
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature
{
    public EntityAgeable(World world)
    {
        super(world);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(12, Integer.valueOf(0));
    }

    public int func_70874_b()
    {
        return this.field_70180_af.func_75679_c(12);
    }

    public void func_70873_a(int age)
    {
        // The host also rescales the entity for child or adult here; this stub does not.
        this.field_70180_af.func_75692_b(12, Integer.valueOf(age));
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74768_a("Age", this.func_70874_b());
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.func_70873_a(tag.func_74762_e("Age"));
    }
}
