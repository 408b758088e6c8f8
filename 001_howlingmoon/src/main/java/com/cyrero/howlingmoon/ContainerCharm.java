package com.cyrero.howlingmoon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The charm's two slots (0 glow, 1 redstone) above the player's inventory; the ward's container is
 * the same over the ward.
 */
public class ContainerCharm extends Container {
    private IInventory tileEntity;

    public ContainerCharm(InventoryPlayer inventoryPlayer, IInventory tileEntity) {
        this.tileEntity = tileEntity;
        for (int i = 0; i < 2; i++) {
            // The block's own rule decides what its slots take in.
            this.func_75146_a(new Slot(tileEntity, i, 62 + i * 36, 35) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return this.field_75224_c.func_94041_b(this.getSlotIndex(), stack);
                }
            });
        }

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
