/* Stand-in for the host: Minecraft 1.7.10's cake; the metadata counts the slices eaten (0 to 5). */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCake extends Block
{
    protected BlockCake()
    {
        super(Material.field_151568_F);
    }
}
