/* Stand-in for the host: Minecraft 1.7.10's door, opened and closed through its metadata. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDoor extends Block
{
    protected BlockDoor(Material material)
    {
        super(material);
    }

    public boolean func_149686_d()
    {
        return false;
    }

    /** Bit 4 of the lower half's metadata says the door is open; the upper half's metadata has bit 8 set. */
    public boolean func_150015_f(IBlockAccess world, int x, int y, int z)
    {
        return (world.func_72805_g(x, this.lowerHalf(world, x, y, z), z) & 4) != 0;
    }

    /** Opens or closes the door whichever half is given. */
    public void func_150014_a(World world, int x, int y, int z, boolean open)
    {
        int lowerY = this.lowerHalf(world, x, y, z);
        int meta = world.func_72805_g(x, lowerY, z);
        if (((meta & 4) != 0) != open)
        {
            world.func_72921_c(x, lowerY, z, meta ^ 4, 2);
        }
    }

    private int lowerHalf(IBlockAccess world, int x, int y, int z)
    {
        return (world.func_72805_g(x, y, z) & 8) != 0 ? y - 1 : y;
    }
}
