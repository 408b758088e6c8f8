/* Stand-in for the host: the player the client plays. After each of its updates its position, rotation and
 * sneaking/sprinting reach its server player, as the movement packets carry them. */
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
    public final NetHandlerPlayClient field_71174_a;
    protected Minecraft field_71159_c;

    public EntityClientPlayerMP(Minecraft mc, World world, String name, NetHandlerPlayClient handler)
    {
        super(world, name);
        this.field_71159_c = mc;
        this.field_71174_a = handler;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        EntityPlayerMP server = this.field_71174_a.serverHandler.field_147369_b;
        server.func_70080_a(this.field_70165_t, this.field_70121_D.field_72338_b, this.field_70161_v, this.field_70177_z, this.field_70125_A);
        server.field_70122_E = this.field_70122_E;
        server.func_70095_a(this.func_70093_af());
        server.func_70031_b(this.func_70051_ag());
    }

    /** Closing the screen on the client closes the container on the server too. */
    public void func_71053_j()
    {
        super.func_71053_j();
        this.field_71174_a.serverHandler.field_147369_b.func_71128_l();
        this.field_71159_c.func_147108_a(null);
    }
}
