/* Stand-in for the host: Minecraft 1.7.10's world renderer (it draws nothing; it finds what the player looks at). */
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class EntityRenderer
{
    private final Minecraft mc;

    public EntityRenderer(Minecraft mc, IResourceManager resourceManager)
    {
        this.mc = mc;
    }

    public void func_78480_b(float partialTicks)
    {
    }

    /**
     * Sets Minecraft.field_71476_x to the nearest entity that can be hit whose box the player's look meets
     * within 3 blocks of his eyes (blocks do not stop the look), or to null.
     */
    public void func_78473_a(float partialTicks)
    {
        this.mc.field_71476_x = null;
        EntityClientPlayerMP player = this.mc.field_71439_g;
        if (player == null)
        {
            return;
        }
        Vec3 eye = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3 look = player.func_70040_Z();
        double nearest = 3.0D;
        for (Object found : player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(nearest, nearest, nearest)))
        {
            Entity entity = (Entity)found;
            double distance = entity.func_70067_L() ? distanceTo(entity.field_70121_D, eye, look) : -1.0D;
            if (distance >= 0.0D && distance <= nearest)
            {
                nearest = distance;
                this.mc.field_71476_x = new MovingObjectPosition(entity);
            }
        }
    }

    /** How far along the ray the box begins (0 from inside it), or -1 when the ray misses it. */
    private static double distanceTo(AxisAlignedBB box, Vec3 from, Vec3 direction)
    {
        double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
        double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        double[] origin = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
        double[] step = {direction.field_72450_a, direction.field_72448_b, direction.field_72449_c};
        double enter = 0.0D;
        double leave = Double.MAX_VALUE;
        for (int i = 0; i < 3; i++)
        {
            if (step[i] == 0.0D)
            {
                if (origin[i] < min[i] || origin[i] > max[i])
                {
                    return -1.0D;
                }
                continue;
            }
            double a = (min[i] - origin[i]) / step[i];
            double b = (max[i] - origin[i]) / step[i];
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        return enter <= leave ? enter : -1.0D;
    }
}
