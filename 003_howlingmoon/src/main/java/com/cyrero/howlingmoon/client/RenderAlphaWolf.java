/*
 * Draws the alpha wolf with one of two textures, chosen by whether the entity is tamed. The
 * constructor fills both texture locations through setEntityTexture, so a subclass overriding it
 * can swap textures before any render. func_77041_b casts the entity and forwards to
 * preRenderCallbackAlphaWolf, which is empty here and left for subclasses to fill.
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
	protected ResourceLocation textureTame;
	
    public RenderAlphaWolf(RenderManager renderManager, ModelBase parModelBase, float shadowSize)
    {
        super(renderManager, parModelBase, shadowSize);
        setEntityTexture();
    }

    @SuppressWarnings("rawtypes")
	protected void func_77041_b(EntityLivingBase entity, float partialTickTime)
    {
        this.preRenderCallbackAlphaWolf((EntityAlphaWolf)entity, partialTickTime);
    }

    protected void preRenderCallbackAlphaWolf(EntityAlphaWolf entity, float partialTickTime)
    {
    }
    
    protected void setEntityTexture()
    {
    	texture = new ResourceLocation("howlingmoon:textures/mob/alphawolf.png");
    	textureTame = new ResourceLocation("howlingmoon:textures/mob/direwolf.png");
    }
    
    /**
     * The cast is unchecked, so only EntityAlphaWolf instances may be passed; any other entity
     * throws ClassCastException.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
    	if (((EntityAlphaWolf)entity).isTamed())
    	{
    		return textureTame;
    	}
    	else
    	{
            return texture;
    	}
    }
}
