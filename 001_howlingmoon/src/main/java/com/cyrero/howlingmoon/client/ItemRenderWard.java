package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.TileEntityBlockWard;

/**
 * Draws the ward item through the tile-entity renderer, with the stack's damage as the tile's
 * metadata.
 */
public class ItemRenderWard extends ItemRenderCharm
{
    public ItemRenderWard(RenderTileEntityBlockWard renderer, TileEntityBlockWard tile)
    {
        super(renderer, tile);
    }
}
