/* Stand-in for the host: Minecraft 1.7.10's byte tag, written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase
{
    private byte data;

    public NBTTagByte(byte data)
    {
        this.data = data;
    }

    public byte func_74732_a()
    {
        return 1;
    }

    public NBTBase func_74737_b()
    {
        return new NBTTagByte(this.data);
    }

    void write(DataOutput out) throws IOException
    {
        out.writeByte(this.data);
    }

    void read(DataInput in) throws IOException
    {
        this.data = in.readByte();
    }

    public byte func_150290_f()
    {
        return this.data;
    }

    /**
     * The host prints 5b; this stub prints Byte:5, the text its equals compares.
     */
    public String toString()
    {
        return "Byte:" + this.data;
    }
}
