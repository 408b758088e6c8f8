/* Stand-in for the host: Minecraft 1.7.10's block with a tile entity (made by func_149915_a, taken away by breakBlock). */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
    protected BlockContainer(Material material)
    {
        super(material);
        this.field_149758_A = true;
    }
}
