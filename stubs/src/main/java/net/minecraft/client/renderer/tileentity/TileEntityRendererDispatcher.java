/* Stand-in for the host: Minecraft 1.7.10's tile-entity renderers by tile-entity class. */
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

/**
 * FML's ClientRegistry fills the map.
 */
public class TileEntityRendererDispatcher
{
    public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();
    public TextureManager field_147553_e = Minecraft.func_71410_x().func_110434_K();

    private TileEntityRendererDispatcher()
    {
    }
}
