/* Stand-in for the host: Forge's player drawing events (Pre may cancel the vanilla body). */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class RenderPlayerEvent extends PlayerEvent
{
    public final float partialRenderTick;

    /**
     * The renderer is dropped here, while Forge's event keeps it in a renderer field.
     */
    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
    {
        super(player);
        this.partialRenderTick = partialRenderTick;
    }

    @Cancelable
    public static class Pre extends RenderPlayerEvent
    {
        public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
        {
            super(player, renderer, partialRenderTick);
        }
    }
}
