/* Stand-in for the host: Minecraft 1.7.10's list tag, written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tags = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public byte func_74732_a()
    {
        return 9;
    }

    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        copy.tagType = this.tagType;
        for (NBTBase tag : this.tags)
        {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    void write(DataOutput out) throws IOException
    {
        out.writeByte(this.tagType);
        out.writeInt(this.tags.size());
        for (NBTBase tag : this.tags)
        {
            tag.write(out);
        }
    }

    /**
     * There is no nesting limit or size tracking here, unlike the real list, which refuses data
     * nested past 512 levels.
     */
    void read(DataInput in) throws IOException
    {
        this.tags.clear();
        this.tagType = in.readByte();
        int count = in.readInt();
        for (int i = 0; i < count; i++)
        {
            NBTBase tag = NBTBase.create(this.tagType);
            tag.read(in);
            this.tags.add(tag);
        }
    }

    /** Tags of another type than the first one are refused, as in a real list. */
    public void func_74742_a(NBTBase tag)
    {
        if (this.tagType == 0)
        {
            this.tagType = tag.func_74732_a();
        }
        else if (this.tagType != tag.func_74732_a())
        {
            // A tag of a mismatched type is dropped silently here, while the real list also logs a
            // warning.
            return;
        }
        this.tags.add(tag);
    }

    public NBTTagCompound func_150305_b(int index)
    {
        NBTBase tag = index >= 0 && index < this.tags.size() ? this.tags.get(index) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
    }

    public double func_150309_d(int index)
    {
        NBTBase tag = index >= 0 && index < this.tags.size() ? this.tags.get(index) : null;
        return tag instanceof NBTTagDouble ? ((NBTTagDouble)tag).func_150286_g() : 0D;
    }

    public int func_74745_c()
    {
        return this.tags.size();
    }

    public int func_150303_d()
    {
        return this.tagType;
    }

    public String toString()
    {
        return this.tags.toString();
    }
}
