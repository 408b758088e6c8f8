/* Stand-in for the host: Minecraft 1.7.10's string tag, written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase
{
    private String data;

    /**
     * Takes null, which the real tag refuses with an IllegalArgumentException.
     */
    public NBTTagString(String data)
    {
        this.data = data;
    }

    public byte func_74732_a()
    {
        return 8;
    }

    public NBTBase func_74737_b()
    {
        return new NBTTagString(this.data);
    }

    void write(DataOutput out) throws IOException
    {
        out.writeUTF(this.data);
    }

    void read(DataInput in) throws IOException
    {
        this.data = in.readUTF();
    }

    public String func_150285_a_()
    {
        return this.data;
    }

    public String toString()
    {
        return "\"" + this.data + "\"";
    }
}
