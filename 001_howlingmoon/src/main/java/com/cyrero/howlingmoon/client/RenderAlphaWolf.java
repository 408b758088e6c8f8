/*
 * Chooses the texture for drawing an alpha wolf. The constructor loads both texture locations
 * once, and the lookup returns the dire wolf image whenever the entity reports being tamed.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.entities.EntityAlphaWolf;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderAlphaWolf extends RenderLiving{
	
	protected ResourceLocation texture;
	protected ResourceLocation textureTame;
	
	public RenderAlphaWolf(ModelBase model, float shadowSize) {
		super(model, shadowSize);
		this.setEntityTexture();
	}
	
	/**
	 * Casts to EntityAlphaWolf, so this renderer must only be bound to that entity type; the typed
	 * hook does nothing unless a subclass overrides it.
	 */
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks){
		this.preRenderCallbackAlphaWolf((EntityAlphaWolf) entity, partialTicks);
	}
	
	protected void preRenderCallbackAlphaWolf(EntityAlphaWolf alphaWolf, float partialTicks){
	}
		
	protected void setEntityTexture(){
		this.texture = new ResourceLocation("howlingmoon:textures/mob/alphawolf.png");
		this.textureTame = new ResourceLocation("howlingmoon:textures/mob/direwolf.png");
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		if(((EntityAlphaWolf)entity).isTamed())
			return this.textureTame;
		else
			return this.texture;
	}
	
}
