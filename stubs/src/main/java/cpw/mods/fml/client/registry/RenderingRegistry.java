/* Stand-in for the host: FML's rendering registry: entity renderers go to RenderManager's map. */
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry
{
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer)
    {
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
    }
}
