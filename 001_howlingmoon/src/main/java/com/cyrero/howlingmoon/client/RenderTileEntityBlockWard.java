package com.cyrero.howlingmoon.client;

import net.minecraft.util.ResourceLocation;

/**
 * Draws the ward block as one full cube with the texture of its variant, by metadata: 0 base,
 * 1 repel, 2 slow, 3 weakness.
 */
public class RenderTileEntityBlockWard extends RenderTileEntityBlockCharm
{
    public RenderTileEntityBlockWard()
    {
        super(new ResourceLocation[] {
            new ResourceLocation("howlingmoon:textures/blocks/ward_base.png"),
            new ResourceLocation("howlingmoon:textures/blocks/ward_repel.png"),
            new ResourceLocation("howlingmoon:textures/blocks/ward_slow.png"),
            new ResourceLocation("howlingmoon:textures/blocks/ward_weakness.png")});
    }
}
