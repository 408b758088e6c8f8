/*
 * Config screen that lists each entry of the general category of the mod's configuration, titled
 * with the config file's path.
 */
package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.handler.ConfigHandler;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

public class ModGuiConfig extends GuiConfig
{
    @SuppressWarnings("rawtypes")
	public ModGuiConfig(GuiScreen guiScreen)
    {        	
        // The two false flags mean editing an entry never asks for a world or game restart.
        super(guiScreen,
                new ConfigElement(ConfigHandler.config.getCategory("general")).getChildElements(),
                "howlingmoon", false, false,
                GuiConfig.getAbridgedConfigPath(ConfigHandler.config.toString()));
    }
}
