package com.cyrero.howlingmoon.client;

import com.cyrero.howlingmoon.TileEntityBlockWard;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws the ward item through the tile-entity renderer, with the stack's damage as the tile's
 * metadata.
 */
public class ItemRenderWard implements IItemRenderer
{
    private final RenderTileEntityBlockWard renderer;
    private final TileEntityBlockWard tile;

    public ItemRenderWard(RenderTileEntityBlockWard renderer, TileEntityBlockWard tile)
    {
        this.renderer = renderer;
        this.tile = tile;
    }

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        // The tile has no world, so getBlockMetadata returns this value.
        this.tile.field_145847_g = item.func_77960_j();
        // Dropped and inventory items are drawn around the origin, held ones from it.
        double offset = (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON) ? 0.0D : -0.5D;
        this.renderer.func_147500_a(this.tile, offset, offset, offset, 0.0F);
    }
}
