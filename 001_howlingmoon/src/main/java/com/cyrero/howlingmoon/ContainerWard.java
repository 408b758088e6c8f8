package com.cyrero.howlingmoon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The ward's two slots (0 glow, 1 redstone) above the player's inventory. The tile entity
 * refuses a transformed player, which closes the ward to him.
 */
public class ContainerWard extends Container {
    private TileEntityBlockWard tileEntity;

    public ContainerWard(InventoryPlayer inventoryPlayer, TileEntityBlockWard tileEntity) {
        this.tileEntity = tileEntity;
        this.func_75146_a(new Slot(tileEntity, 0, 62, 35));
        this.func_75146_a(new Slot(tileEntity, 1, 98, 35));

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tileEntity.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        // Shift-click moves nothing, so the click ends here.
        return null;
    }
}
