package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.entities.EntityWerewolf;
import com.cyrero.howlingmoon.handler.ConfigHandler;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderWerewolf extends RenderLiving
{
    private static final ResourceLocation textureWhite = new ResourceLocation("howlingmoon:textures/mob/werewolf_white.png");
    private static final ResourceLocation textureBlack = new ResourceLocation("howlingmoon:textures/mob/werewolf_black.png");
    private static final ResourceLocation textureTimber = new ResourceLocation("howlingmoon:textures/mob/werewolf_timber.png");
    private static final ResourceLocation textureKillerwolf = new ResourceLocation("howlingmoon:textures/mob/werewolf_killerwolf.png");

    public RenderWerewolf(ModelBase model, float shadowSize)
    {
        super(model, shadowSize);
    }

    /**
     * The fur texture of a colour, as RenderWereVillager picks it: 0 white, 1 black, 2 timber,
     * 3 killerwolf, from 4 up the custom textures from entry 0, or white when that one is missing or
     * custom textures are off in config. The client event handler uses it for transformed players.
     */
    public static ResourceLocation getFurTexture(int furColor)
    {
        switch (furColor)
        {
        case 0 : return textureWhite;
        case 1 : return textureBlack;
        case 2 : return textureTimber;
        case 3 : return textureKillerwolf;
        default : if (ConfigHandler.customTextureWolf && CustomWerewolfTextures.textureCount >= furColor - 3) return CustomWerewolfTextures.customTextures.get(furColor - 4);
        else return textureWhite;
        }
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return getFurTexture(((EntityWerewolf)entity).getFurColor());
    }
}
