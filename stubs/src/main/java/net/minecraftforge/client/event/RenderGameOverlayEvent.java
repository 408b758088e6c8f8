/* Stand-in for the host: Forge's HUD event (the stand-in draws no HUD, so none is posted). */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event
{
    public static enum ElementType
    {
        EXPERIENCE
    }

    public ElementType type;
    public ScaledResolution resolution;
}
