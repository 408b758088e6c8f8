/* Stand-in for the host: Minecraft 1.7.10's watched entity values, which the server copies to the client. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;

public class DataWatcher
{
    private final Map<Integer, WatchableObject> watchedObjects = new TreeMap<Integer, WatchableObject>();

    public DataWatcher(Entity owner)
    {
    }

    /** Adds a value under a free id (0..31); a taken id is refused. */
    public void func_75682_a(int id, Object value)
    {
        if (id > 31)
        {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
        }
        if (this.watchedObjects.containsKey(id))
        {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.watchedObjects.put(id, new WatchableObject(id, value));
    }

    /** Adds an empty value of a type (5 = item stack). */
    public void func_82709_a(int id, int type)
    {
        this.func_75682_a(id, type == 5 ? (Object)new ItemStackHolder() : null);
    }

    public byte func_75683_a(int id)
    {
        return (Byte)this.get(id);
    }

    public int func_75679_c(int id)
    {
        return (Integer)this.get(id);
    }

    public float func_111145_d(int id)
    {
        return (Float)this.get(id);
    }

    public String func_75681_e(int id)
    {
        return (String)this.get(id);
    }

    public ItemStack func_82710_f(int id)
    {
        Object value = this.get(id);
        return value instanceof ItemStack ? (ItemStack)value : null;
    }

    private Object get(int id)
    {
        WatchableObject object = this.watchedObjects.get(id);
        if (object == null)
        {
            throw new IllegalArgumentException("No data value with id " + id);
        }
        return object.value;
    }

    public void func_75692_b(int id, Object value)
    {
        WatchableObject object = this.watchedObjects.get(id);
        if (object == null)
        {
            throw new IllegalArgumentException("No data value with id " + id);
        }
        object.value = value;
    }

    /** Every value, as the server sends them to a client. */
    public List<WatchableObject> func_75685_c()
    {
        List<WatchableObject> list = new ArrayList<WatchableObject>();
        for (WatchableObject object : this.watchedObjects.values())
        {
            list.add(new WatchableObject(object.id, object.value instanceof ItemStack ? ((ItemStack)object.value).func_77946_l() : object.value));
        }
        return list;
    }

    /** Takes the values a server sent, for the ids this watcher has. */
    public void func_75687_a(List<WatchableObject> list)
    {
        for (WatchableObject received : list)
        {
            WatchableObject object = this.watchedObjects.get(received.id);
            if (object != null)
            {
                object.value = received.value;
            }
        }
    }

    public static class WatchableObject
    {
        private final int id;
        private Object value;

        public WatchableObject(int id, Object value)
        {
            this.id = id;
            this.value = value;
        }
    }

    /** An item-stack value before one is set. */
    private static class ItemStackHolder
    {
    }
}
