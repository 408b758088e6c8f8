/* Stand-in for the host: Minecraft 1.7.10's tile entity, with the registry of tile entity ids, written from the mod's calls. */
package net.minecraft.tileentity;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity
{
    /** Tile entity classes by the id they are saved under. */
    private static final BiMap<String, Class<? extends TileEntity>> classesById = HashBiMap.create();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;
    public int field_145847_g = -1;
    public Block field_145854_h;

    /** FML's GameRegistry.registerTileEntity calls it; an id is given once. */
    public static void func_145826_a(Class<? extends TileEntity> tileEntityClass, String id)
    {
        if (classesById.containsKey(id))
        {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        classesById.put(id, tileEntityClass);
    }

    /** Makes the tile entity a tag names by its "id" and reads the tag into it; null for an unknown id. */
    public static TileEntity func_145827_c(NBTTagCompound tag)
    {
        Class<? extends TileEntity> tileEntityClass = classesById.get(tag.func_74779_i("id"));
        if (tileEntityClass == null)
        {
            return null;
        }
        TileEntity tileEntity;
        try
        {
            tileEntity = tileEntityClass.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        tileEntity.func_145839_a(tag);
        return tileEntity;
    }

    public void func_145839_a(NBTTagCompound tag)
    {
        this.field_145851_c = tag.func_74762_e("x");
        this.field_145848_d = tag.func_74762_e("y");
        this.field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag)
    {
        String id = classesById.inverse().get(this.getClass());
        if (id == null)
        {
            throw new RuntimeException(this.getClass() + " is missing a mapping!");
        }
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", this.field_145851_c);
        tag.func_74768_a("y", this.field_145848_d);
        tag.func_74768_a("z", this.field_145849_e);
    }

    public void func_145845_h()
    {
    }

    public void func_145834_a(World world)
    {
        this.field_145850_b = world;
    }

    /** The metadata of the block at the tile entity, read from the world once and kept. */
    public int func_145832_p()
    {
        if (this.field_145847_g == -1)
        {
            this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        }
        return this.field_145847_g;
    }

    public Block func_145838_q()
    {
        if (this.field_145854_h == null)
        {
            this.field_145854_h = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        }
        return this.field_145854_h;
    }

    /** The world calls it when the block or its metadata changes, so both are read again. */
    public void func_145836_u()
    {
        this.field_145854_h = null;
        this.field_145847_g = -1;
    }

    /** The stand-in world keeps no chunks to mark for saving. */
    public void func_70296_d()
    {
    }

    public boolean func_145837_r()
    {
        return this.field_145846_f;
    }

    public void func_145843_s()
    {
        this.field_145846_f = true;
    }

    public void func_145829_t()
    {
        this.field_145846_f = false;
    }

    /** The packet that brings the tile entity's state to the client; none by default. */
    public Packet func_145844_m()
    {
        return null;
    }

    /** Forge: the client reads what func_145844_m sent. */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
    {
    }
}
