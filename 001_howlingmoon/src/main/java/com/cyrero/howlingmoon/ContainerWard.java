package com.cyrero.howlingmoon;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * The ward's two slots (0 glow, 1 redstone) above the player's inventory. The tile entity
 * refuses a transformed player, which closes the ward to him.
 */
public class ContainerWard extends ContainerCharm {
    public ContainerWard(InventoryPlayer inventoryPlayer, TileEntityBlockWard tileEntity) {
        super(inventoryPlayer, tileEntity);
    }
}
