/* Stand-in for the host: Minecraft 1.7.10's entity renderers by entity class. */
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Players have a RenderPlayer; FML's RenderingRegistry adds the mod's.
 */
public class RenderManager
{
    public static RenderManager field_78727_a = new RenderManager();
    /** The camera's position, which drawing is relative to. */
    public static double field_78725_b;
    public static double field_78726_c;
    public static double field_78723_d;
    public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();

    private RenderManager()
    {
        this.field_78729_o.put(EntityPlayer.class, new RenderPlayer());
    }

    /** The renderer of the entity's class or of its nearest superclass that has one. */
    public Render func_78713_a(Entity entity)
    {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass())
        {
            Render render = this.field_78729_o.get(type);
            if (render != null)
            {
                return render;
            }
        }
        return null;
    }
}
