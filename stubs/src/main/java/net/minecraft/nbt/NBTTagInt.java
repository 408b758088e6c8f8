/* Stand-in for the host: Minecraft 1.7.10's int tag, written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase
{
    private int data;

    public NBTTagInt(int data)
    {
        this.data = data;
    }

    public byte func_74732_a()
    {
        return 3;
    }

    public NBTBase func_74737_b()
    {
        return new NBTTagInt(this.data);
    }

    void write(DataOutput out) throws IOException
    {
        out.writeInt(this.data);
    }

    void read(DataInput in) throws IOException
    {
        this.data = in.readInt();
    }

    public int func_150287_d()
    {
        return this.data;
    }

    /**
     * Gives Int:5 where the real tag prints just 5.
     */
    public String toString()
    {
        return "Int:" + this.data;
    }
}
