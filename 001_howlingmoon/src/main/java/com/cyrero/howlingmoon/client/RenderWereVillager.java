/*
 * Picks a were-villager's texture from its state. While it is not angry the villager skin is
 * shown; once angry, its fur color selects one of four built-in werewolf textures or, when enabled
 * in the configuration, a texture from CustomWerewolfTextures. The constructor loads all five
 * built-in locations before any lookup.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.handler.ConfigHandler;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderWereVillager extends RenderLiving{
	
	protected ResourceLocation texture;
	protected ResourceLocation textureWhite;
	protected ResourceLocation textureBlack;
	protected ResourceLocation textureTimber;
	protected ResourceLocation textureKillerwolf;
	
	public RenderWereVillager(ModelBase model, float shadowSize) {
		super(model, shadowSize);
		this.setEntityTexture();
	}
	
	/**
	 * Casts to EntityWereVillager, so this renderer must only be bound to that entity; the typed
	 * hook is empty here.
	 */
	@Override
	protected void func_77041_b(EntityLivingBase entity, float partialTicks){
		this.preRenderCallbackWerewolf((EntityWereVillager) entity, partialTicks);
	}
	
	protected void preRenderCallbackWerewolf(EntityWereVillager werewolf, float partialTicks){
	}
		
	protected void setEntityTexture(){
		this.texture = new ResourceLocation("howlingmoon:textures/mob/werewolf_villager.png");
		this.textureWhite = new ResourceLocation("howlingmoon:textures/mob/werewolf_white.png");
		this.textureBlack = new ResourceLocation("howlingmoon:textures/mob/werewolf_black.png");
		this.textureTimber = new ResourceLocation("howlingmoon:textures/mob/werewolf_timber.png");
		this.textureKillerwolf = new ResourceLocation("howlingmoon:textures/mob/werewolf_killerwolf.png");
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		if(!((EntityWereVillager)entity).isAngry())
			return this.texture;
		else{
			int furColor = ((EntityWereVillager)entity).getFurColor();
			switch(furColor){
			case 0 : return this.textureWhite;
			case 1 : return this.textureBlack;
			case 2 : return this.textureTimber;
			case 3 : return this.textureKillerwolf;
			// Fur colors above 3 index the custom list from zero. Color 4 takes entry 0, and color
			// 6 needs a textureCount of at least 3 and takes entry 2; otherwise the villager
			// texture is used.
			default : if(ConfigHandler.customTextureWolf && CustomWerewolfTextures.textureCount >= furColor - 3)return CustomWerewolfTextures.customTextures.get(furColor - 4);
			else return this.texture;
			}
		}
	}
	
}
