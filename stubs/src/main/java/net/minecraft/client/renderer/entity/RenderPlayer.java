/* Stand-in for the host: Minecraft 1.7.10's player renderer (draws nothing). */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Its biped model is public here, as the mod's first-person hand reads it.
 */
public class RenderPlayer extends RendererLivingEntity
{
    private static final ResourceLocation skin = new ResourceLocation("textures/entity/steve.png");
    public ModelBiped field_77109_a;

    public RenderPlayer()
    {
        super(new ModelBiped(0.0F), 0.5F);
        this.field_77109_a = (ModelBiped)this.field_77045_g;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return skin;
    }

    public void func_82441_a(EntityPlayer player)
    {
    }
}
