/* Stand-in for the host: Minecraft 1.7.10's map storage: saved data by name, read from and written to
 * <folder>/<name>.dat when the storage has a folder (a client's has none). */
package net.minecraft.world.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

public class MapStorage
{
    private final File folder;
    private final Map<String, WorldSavedData> loadedDataMap = new HashMap<String, WorldSavedData>();

    public MapStorage(File folder)
    {
        this.folder = folder;
    }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> dataClass, String name)
    {
        WorldSavedData data = this.loadedDataMap.get(name);
        if (data != null || this.folder == null)
        {
            return data;
        }
        File file = new File(this.folder, name + ".dat");
        if (!file.isFile())
        {
            return null;
        }
        try
        {
            data = dataClass.getConstructor(String.class).newInstance(name);
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            try
            {
                data.func_76184_a(NBTTagCompound.readFrom(in).func_74775_l("data"));
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            // A load failure throws here, where the host only prints the error and carries on.
            throw new RuntimeException("Cannot load " + file, e);
        }
        this.loadedDataMap.put(name, data);
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data)
    {
        this.loadedDataMap.put(name, data);
    }

    /** Writes every changed data to its file. */
    public void func_75744_a()
    {
        if (this.folder == null)
        {
            return;
        }
        for (WorldSavedData data : this.loadedDataMap.values())
        {
            if (!data.func_76188_b())
            {
                continue;
            }
            try
            {
                this.folder.mkdirs();
                NBTTagCompound tag = new NBTTagCompound();
                NBTTagCompound content = new NBTTagCompound();
                data.func_76187_b(content);
                tag.func_74782_a("data", content);
                DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(this.folder, data.field_76190_i + ".dat")));
                try
                {
                    NBTTagCompound.writeTo(tag, out);
                }
                finally
                {
                    out.close();
                }
                data.func_76186_a(false);
            }
            catch (Exception e)
            {
                // A write failure throws here, where the host prints it and goes on.
                throw new RuntimeException("Cannot save " + data.field_76190_i, e);
            }
        }
    }
}
