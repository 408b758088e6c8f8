/* Stand-in for the host: the packet that carries a tile entity's data to the client. */
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
    private final int x;
    private final int y;
    private final int z;
    private final NBTTagCompound tag;

    /**
     * The action is ignored in this stub; Minecraft keeps it in the packet for the client to read.
     */
    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.tag = (NBTTagCompound)tag.func_74737_b();
    }

    public void func_148833_a(INetHandler handler)
    {
        ((NetHandlerPlayClient)handler).func_147273_a(this);
    }

    public int func_148856_c()
    {
        return this.x;
    }

    public int func_148855_d()
    {
        return this.y;
    }

    public int func_148854_e()
    {
        return this.z;
    }

    public NBTTagCompound func_148857_g()
    {
        return this.tag;
    }
}
