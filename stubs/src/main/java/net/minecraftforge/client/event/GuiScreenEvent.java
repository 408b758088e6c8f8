/* Stand-in for the host: Forge's screen events. */
package net.minecraftforge.client.event;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event
{
    /**
     * The screen is dropped here, while Forge's event keeps it in a gui field.
     */
    public GuiScreenEvent(GuiScreen gui)
    {
    }

    /** A button of the screen is pressed: Pre before its action (cancelling drops it), Post after. */
    public static class ActionPerformedEvent extends GuiScreenEvent
    {
        public GuiButton button;

        @SuppressWarnings("rawtypes")
        public ActionPerformedEvent(GuiScreen gui, GuiButton button, List buttonList)
        {
            super(gui);
            this.button = button;
        }

        @Cancelable
        public static class Pre extends ActionPerformedEvent
        {
            @SuppressWarnings("rawtypes")
            public Pre(GuiScreen gui, GuiButton button, List buttonList)
            {
                super(gui, button, buttonList);
            }
        }

        public static class Post extends ActionPerformedEvent
        {
            @SuppressWarnings("rawtypes")
            public Post(GuiScreen gui, GuiButton button, List buttonList)
            {
                super(gui, button, buttonList);
            }
        }
    }
}
