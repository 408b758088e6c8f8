package com.cyrero.howlingmoon.client.gui;

import com.cyrero.howlingmoon.ContainerWard;
import com.cyrero.howlingmoon.TileEntityBlockWard;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * The ward's two slots above the player's inventory, titled by the tile entity's inventory name.
 */
public class GuiWard extends GuiCharm
{
    public GuiWard(InventoryPlayer inventoryPlayer, TileEntityBlockWard tileEntity)
    {
        super(new ContainerWard(inventoryPlayer, tileEntity), inventoryPlayer, tileEntity);
    }
}
