/* Stand-in for the host: Minecraft 1.7.10's float tag, written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase
{
    private float data;

    public NBTTagFloat(float data)
    {
        this.data = data;
    }

    public byte func_74732_a()
    {
        return 5;
    }

    public NBTBase func_74737_b()
    {
        return new NBTTagFloat(this.data);
    }

    void write(DataOutput out) throws IOException
    {
        out.writeFloat(this.data);
    }

    void read(DataInput in) throws IOException
    {
        this.data = in.readFloat();
    }

    public float func_150288_h()
    {
        return this.data;
    }

    /**
     * Gives Float:1.5 where the real tag prints 1.5f.
     */
    public String toString()
    {
        return "Float:" + this.data;
    }
}
