/* Stand-in for the host: Minecraft 1.7.10's small plant, which grows on grass or dirt and drops when that goes. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockBush extends Block
{
    protected BlockBush(Material material)
    {
        super(material);
    }

    protected BlockBush()
    {
        this(Material.field_151585_k);
    }

    public boolean func_149742_c(World world, int x, int y, int z)
    {
        return super.func_149742_c(world, x, y, z) && this.func_149854_a(world.func_147439_a(x, y - 1, z));
    }

    /**
     * Only grass and dirt count as soil in this stub, unlike Minecraft 1.7.10, whose bush also
     * accepts farmland.
     */
    protected boolean func_149854_a(Block block)
    {
        return block == Blocks.field_150349_c || block == Blocks.field_150346_d;
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
        this.func_149855_e(world, x, y, z);
    }

    protected void func_149855_e(World world, int x, int y, int z)
    {
        if (!this.func_149718_j(world, x, y, z))
        {
            this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_147468_f(x, y, z);
        }
    }

    public boolean func_149718_j(World world, int x, int y, int z)
    {
        return this.func_149854_a(world.func_147439_a(x, y - 1, z));
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return null;
    }

    public boolean func_149686_d()
    {
        return false;
    }
}
