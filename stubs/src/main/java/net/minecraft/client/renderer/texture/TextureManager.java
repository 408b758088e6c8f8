/* Stand-in for the host: Minecraft 1.7.10's texture manager (a renderer: binding draws nothing). */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    /** Stand-in only: the texture bound last, for tests to see. */
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location)
    {
        this.bound = location;
    }
}
