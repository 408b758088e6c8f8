/* Stand-in for the host: Minecraft 1.7.10's leaves (the metadata holds the wood type). */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLeaves extends BlockLeavesBase
{
    public BlockLeaves()
    {
        super(Material.field_151584_j);
    }
}
