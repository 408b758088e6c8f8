/* Stand-in for the host: Minecraft 1.7.10's entity renderer base (a renderer: it draws nothing). */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render
{
    protected float field_76989_e;
    protected RenderManager field_76990_c;

    public void func_76976_a(RenderManager renderManager)
    {
        this.field_76990_c = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(Entity entity);
}
