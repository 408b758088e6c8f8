/* Stand-in for the host: Minecraft 1.7.10's double tag, written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase
{
    private double data;

    public NBTTagDouble(double data)
    {
        this.data = data;
    }

    public byte func_74732_a()
    {
        return 6;
    }

    public NBTBase func_74737_b()
    {
        return new NBTTagDouble(this.data);
    }

    void write(DataOutput out) throws IOException
    {
        out.writeDouble(this.data);
    }

    void read(DataInput in) throws IOException
    {
        this.data = in.readDouble();
    }

    public double func_150286_g()
    {
        return this.data;
    }

    /**
     * Gives Double:1.5 where the real tag prints 1.5d.
     */
    public String toString()
    {
        return "Double:" + this.data;
    }
}
