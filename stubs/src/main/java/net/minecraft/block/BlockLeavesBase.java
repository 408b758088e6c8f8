/* Stand-in for the host: Minecraft 1.7.10's base of the leaf blocks. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLeavesBase extends Block
{
    protected BlockLeavesBase(Material material)
    {
        super(material);
    }
}
