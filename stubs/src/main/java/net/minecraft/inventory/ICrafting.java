/* Stand-in for the host: Minecraft 1.7.10's watcher of an open container (the player whose screen shows it). */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ICrafting
{
    void func_71111_a(Container container, int slot, ItemStack stack);
}
