/* Stand-in for the host: Minecraft 1.7.10's entity renderer base (a renderer: it draws nothing). */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render
{
    public void func_76976_a(RenderManager renderManager)
    {
    }

    protected abstract ResourceLocation func_110775_a(Entity entity);
}
