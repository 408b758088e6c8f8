/* Stand-in for the host: Minecraft 1.7.10's NBT tag base, written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in) throws IOException;

    /**
     * The host also makes types 0, 2, 4, 7 and 11 and returns null otherwise; this stub throws.
     */
    static NBTBase create(byte type)
    {
        switch (type)
        {
            case 1: return new NBTTagByte((byte)0);
            case 3: return new NBTTagInt(0);
            case 5: return new NBTTagFloat(0F);
            case 6: return new NBTTagDouble(0D);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            default: throw new IllegalArgumentException("Unknown NBT type " + type);
        }
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTBase && this.toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }
}
