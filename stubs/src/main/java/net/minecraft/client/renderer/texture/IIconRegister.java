/* Stand-in for the host: Minecraft 1.7.10's icon register, handed to blocks and items to name their icons. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister
{
    IIcon func_94245_a(String name);
}
