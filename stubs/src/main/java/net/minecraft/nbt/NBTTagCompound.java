/* Stand-in for the host: Minecraft 1.7.10's compound tag (a map of named tags), written from the mod's calls. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries keep insertion order in this stub's LinkedHashMap, so they are written in the order they
 * were set.
 */
public class NBTTagCompound extends NBTBase
{
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public byte func_74732_a()
    {
        return 10;
    }

    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> entry : this.tags.entrySet())
        {
            copy.tags.put(entry.getKey(), entry.getValue().func_74737_b());
        }
        return copy;
    }

    void write(DataOutput out) throws IOException
    {
        for (Map.Entry<String, NBTBase> entry : this.tags.entrySet())
        {
            out.writeByte(entry.getValue().func_74732_a());
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * There is no nesting limit or size tracking here, unlike the real compound, which refuses
     * data nested past 512 levels.
     */
    void read(DataInput in) throws IOException
    {
        this.tags.clear();
        for (byte type = in.readByte(); type != 0; type = in.readByte())
        {
            String key = in.readUTF();
            NBTBase tag = NBTBase.create(type);
            tag.read(in);
            this.tags.put(key, tag);
        }
    }

    /** Writes the compound as a whole to a stream (the stand-in's CompressedStreamTools). */
    public static void writeTo(NBTTagCompound tag, DataOutput out) throws IOException
    {
        // Writes no leading type byte or root name, unlike the real CompressedStreamTools, and
        // readFrom here reads this same bare form back.
        tag.write(out);
    }

    public static NBTTagCompound readFrom(DataInput in) throws IOException
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.read(in);
        return tag;
    }

    public void func_74782_a(String key, NBTBase value)
    {
        this.tags.put(key, value);
    }

    public boolean func_74764_b(String key)
    {
        return this.tags.containsKey(key);
    }

    public boolean func_150297_b(String key, int type)
    {
        NBTBase tag = this.tags.get(key);
        return tag != null && tag.func_74732_a() == type;
    }

    public void func_74774_a(String key, byte value)
    {
        this.tags.put(key, new NBTTagByte(value));
    }

    public void func_74757_a(String key, boolean value)
    {
        this.func_74774_a(key, (byte)(value ? 1 : 0));
    }

    public void func_74768_a(String key, int value)
    {
        this.tags.put(key, new NBTTagInt(value));
    }

    public void func_74776_a(String key, float value)
    {
        this.tags.put(key, new NBTTagFloat(value));
    }

    public void func_74780_a(String key, double value)
    {
        this.tags.put(key, new NBTTagDouble(value));
    }

    public void func_74778_a(String key, String value)
    {
        this.tags.put(key, new NBTTagString(value));
    }

    /**
     * Only a byte tag gives a value here, and each numeric getter below takes only its own type;
     * the real class converts any numeric tag, so an int tag of 5 gives 5 there and 0 here.
     */
    public byte func_74771_c(String key)
    {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagByte ? ((NBTTagByte)tag).func_150290_f() : 0;
    }

    public boolean func_74767_n(String key)
    {
        return this.func_74771_c(key) != 0;
    }

    public int func_74762_e(String key)
    {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagInt ? ((NBTTagInt)tag).func_150287_d() : 0;
    }

    public float func_74760_g(String key)
    {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagFloat ? ((NBTTagFloat)tag).func_150288_h() : 0F;
    }

    public double func_74769_h(String key)
    {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagDouble ? ((NBTTagDouble)tag).func_150286_g() : 0D;
    }

    public String func_74779_i(String key)
    {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString)tag).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key)
    {
        NBTBase tag = this.tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
    }

    /** The list under the key when its elements have the given type, else an empty list. */
    public NBTTagList func_150295_c(String key, int type)
    {
        NBTBase tag = this.tags.get(key);
        if (tag instanceof NBTTagList)
        {
            NBTTagList list = (NBTTagList)tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type)
            {
                return list;
            }
        }
        return new NBTTagList();
    }

    public String toString()
    {
        return this.tags.toString();
    }
}
