/* Stand-in for the host: Minecraft 1.7.10's grass block. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockGrass extends Block
{
    protected BlockGrass()
    {
        super(Material.field_151577_b);
    }
}
