package com.cyrero.howlingmoon.client;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * The werewolf skins a player puts in the cache folder. Only setCacheFile fills it, on the client,
 * so on a server textureCount stays 0 and the list empty.
 */
public class CustomWerewolfTextures
{
    public static final String DOMAIN = "howlingmoon";
    public static final String PATH = "textures/custom/";

    public static File cacheFile;
    public static int textureCount = 0;
    public static List<ResourceLocation> customTextures = new ArrayList<ResourceLocation>();

    /**
     * Makes the folder if it is missing and gives each .png in it, in file-name order, the location
     * DOMAIN:PATH + file name, under which CustomWerewolfResourcePack serves it.
     */
    public static void setCacheFile(File file)
    {
        cacheFile = file;
        if (!file.exists())
            file.mkdirs();

        customTextures.clear();
        File[] files = file.listFiles();
        if (files != null)
        {
            Arrays.sort(files);
            for (File image : files)
            {
                if (image.isFile() && image.getName().endsWith(".png"))
                    customTextures.add(new ResourceLocation(DOMAIN, PATH + image.getName()));
            }
        }
        textureCount = customTextures.size();
    }
}
