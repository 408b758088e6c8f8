/* Stand-in for the host: Forge's HUD events, posted around each part of the HUD (Pre may cancel it). */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    public static enum ElementType
    {
        ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG
    }

    public final float partialTicks;
    public final int mouseX;
    public final int mouseY;
    public final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, int mouseX, int mouseY)
    {
        this(partialTicks, mouseX, mouseY, ElementType.ALL);
    }

    private RenderGameOverlayEvent(float partialTicks, int mouseX, int mouseY, ElementType type)
    {
        this.partialTicks = partialTicks;
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        this.type = type;
    }

    @Cancelable
    public static class Pre extends RenderGameOverlayEvent
    {
        public Pre(RenderGameOverlayEvent parent, ElementType type)
        {
            super(parent.partialTicks, parent.mouseX, parent.mouseY, type);
        }
    }

    public static class Post extends RenderGameOverlayEvent
    {
        public Post(RenderGameOverlayEvent parent, ElementType type)
        {
            super(parent.partialTicks, parent.mouseX, parent.mouseY, type);
        }
    }
}
