/* Stand-in for the host: the packet that sets an entity's motion on the client. */
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

/**
 * Unlike the host's packet, this stub has no methods that read or write the packet's bytes.
 */
public class S12PacketEntityVelocity extends Packet
{
    private final int entityId;
    private final int motionX;
    private final int motionY;
    private final int motionZ;

    public S12PacketEntityVelocity(Entity entity)
    {
        this.entityId = entity.func_145782_y();
        this.motionX = (int)(Math.max(-3.9D, Math.min(3.9D, entity.field_70159_w)) * 8000.0D);
        this.motionY = (int)(Math.max(-3.9D, Math.min(3.9D, entity.field_70181_x)) * 8000.0D);
        this.motionZ = (int)(Math.max(-3.9D, Math.min(3.9D, entity.field_70179_y)) * 8000.0D);
    }

    public void func_148833_a(INetHandler handler)
    {
        ((NetHandlerPlayClient)handler).func_147244_a(this);
    }

    public int func_149412_c()
    {
        return this.entityId;
    }

    public int func_149411_d()
    {
        return this.motionX;
    }

    public int func_149410_e()
    {
        return this.motionY;
    }

    public int func_149409_f()
    {
        return this.motionZ;
    }
}
