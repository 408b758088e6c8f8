/* Stand-in for the host: Minecraft 1.7.10's log (the metadata holds the wood type and the axis). */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLog extends Block
{
    public BlockLog()
    {
        super(Material.field_151575_d);
    }
}
