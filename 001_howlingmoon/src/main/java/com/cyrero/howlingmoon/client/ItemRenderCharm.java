package com.cyrero.howlingmoon.client;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws the charm item (and, as ItemRenderWard, the ward item) through the tile-entity renderer,
 * with the stack's damage as the tile's metadata.
 */
public class ItemRenderCharm implements IItemRenderer
{
    private final TileEntitySpecialRenderer renderer;
    private final TileEntity tile;

    public ItemRenderCharm(TileEntitySpecialRenderer renderer, TileEntity tile)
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
