/*
 * Serves the custom werewolf skins from the cache folder. Only locations listed in customTextures
 * count as present, and each is read from the file of the same name.
 */
package com.cyrero.howlingmoon.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

/**
 * Serves the images found by CustomWerewolfTextures from the cache folder, under the locations held
 * in customTextures.
 */
public class CustomWerewolfResourcePack implements IResourcePack
{
    @Override
    public InputStream func_110590_a(ResourceLocation location) throws IOException
    {
        // Strips the PATH prefix to get the file name: "textures/custom/a.png" opens a.png in
        // cacheFile.
        return new FileInputStream(new File(CustomWerewolfTextures.cacheFile, location.func_110623_a().substring(CustomWerewolfTextures.PATH.length())));
    }

    @Override
    public boolean func_110589_b(ResourceLocation location)
    {
        // Any location not in the list is left to the other packs.
        return CustomWerewolfTextures.customTextures.contains(location);
    }

    @Override
    public Set func_110587_b()
    {
        // Claims only the mod's own domain.
        return Collections.singleton(CustomWerewolfTextures.DOMAIN);
    }

    @Override
    public IMetadataSection func_135058_a(IMetadataSerializer serializer, String section) throws IOException
    {
        // No metadata sections for these images.
        return null;
    }

    @Override
    public BufferedImage func_110586_a() throws IOException
    {
        return null;
    }

    @Override
    public String func_130077_b()
    {
        // The name under which the pack is known.
        return "HowlingMoonTextures";
    }
}
