/*
 * Renders the alpha wolf with the inherited living-entity renderer, using one texture set once in
 * the constructor. The overridden hook casts its entity and forwards it to an empty typed method
 * that subclasses can fill.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.EntityAlphaWolf;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderAlphaWolf extends RenderLiving
{
	protected ResourceLocation texture;

	public RenderAlphaWolf(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager, model, shadowSize);
		// Because this runs inside the constructor, a subclass override of setEntityTexture runs
		// before that subclass's own fields are initialized.
		setEntityTexture();
	}

	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
		// The cast throws ClassCastException if this renderer ever receives an entity that is not
		// an EntityAlphaWolf.
		preRenderCallbackAlphaWolf((EntityAlphaWolf)entity, partialTicks);
	}

	protected void preRenderCallbackAlphaWolf(EntityAlphaWolf entity, float partialTicks) {
	}

	protected void setEntityTexture() {
		texture = new ResourceLocation("howlingmoon:textures/mob/alphawolf.png");
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

}
