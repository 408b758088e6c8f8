/* Stand-in for the host: Minecraft 1.7.10's item form of a block. */
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    protected final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
    }

    public String func_77658_a()
    {
        return this.field_150939_a.func_149739_a();
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
        this.field_150939_a.func_149666_a(item, tab, list);
    }

    /**
     * Places the block against the clicked side (or into the clicked block when that one gives way),
     * with the metadata func_77647_b makes of the stack's damage, and uses up one item.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j())
        {
            y += side == 0 ? -1 : side == 1 ? 1 : 0;
            z += side == 2 ? -1 : side == 3 ? 1 : 0;
            x += side == 4 ? -1 : side == 5 ? 1 : 0;
        }
        if (stack.field_77994_a <= 0 || !this.field_150939_a.func_149742_c(world, x, y, z))
        {
            return false;
        }
        if (world.func_147465_d(x, y, z, this.field_150939_a, this.func_77647_b(stack.func_77960_j()), 3))
        {
            --stack.field_77994_a;
        }
        return true;
    }
}
