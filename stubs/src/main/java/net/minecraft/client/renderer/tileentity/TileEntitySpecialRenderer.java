/* Stand-in for the host: Minecraft 1.7.10's tile-entity renderer base. */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer
{
    public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks);

    public void func_147497_a(TileEntityRendererDispatcher dispatcher)
    {
    }
}
