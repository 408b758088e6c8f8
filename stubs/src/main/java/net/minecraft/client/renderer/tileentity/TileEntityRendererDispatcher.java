/* Stand-in for the host: Minecraft 1.7.10's tile-entity renderers by tile-entity class. */
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

/**
 * FML's ClientRegistry fills the map.
 */
public class TileEntityRendererDispatcher
{
    public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

    private TileEntityRendererDispatcher()
    {
    }
}
