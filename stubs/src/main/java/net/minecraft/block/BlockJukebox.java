/* Stand-in for the host: Minecraft 1.7.10's jukebox; metadata 1 means a record is in it and playing. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockJukebox extends Block
{
    protected BlockJukebox()
    {
        super(Material.field_151575_d);
    }
}
