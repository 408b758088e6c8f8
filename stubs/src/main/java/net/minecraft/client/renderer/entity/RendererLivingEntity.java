/* Stand-in for the host: Minecraft 1.7.10's renderer of living entities: it keeps its model and draws nothing. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render
{
    protected ModelBase field_77045_g;

    public RendererLivingEntity(ModelBase model, float shadowSize)
    {
        this.field_77045_g = model;
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
    }
}
