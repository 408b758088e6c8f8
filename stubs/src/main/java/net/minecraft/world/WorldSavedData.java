/* Stand-in for the host: Minecraft 1.7.10's world-wide saved data, kept in the world's map storage. */
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData
{
    public final String field_76190_i;
    private boolean field_76189_a;

    public WorldSavedData(String name)
    {
        this.field_76190_i = name;
    }

    public abstract void func_76184_a(NBTTagCompound tag);

    public abstract void func_76187_b(NBTTagCompound tag);

    public void func_76185_a()
    {
        this.field_76189_a = true;
    }

    public void func_76186_a(boolean dirty)
    {
        this.field_76189_a = dirty;
    }

    public boolean func_76188_b()
    {
        return this.field_76189_a;
    }
}
