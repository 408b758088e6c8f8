/* Stand-in for the host: Minecraft 1.7.10's listener of changes to an InventoryBasic. */
package net.minecraft.inventory;

public interface IInvBasic
{
    void func_76316_a(InventoryBasic inventory);
}
