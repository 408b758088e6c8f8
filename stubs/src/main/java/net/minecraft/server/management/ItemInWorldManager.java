/* Stand-in for the host: Minecraft 1.7.10's handling of a server player's right clicks with an item or on a block. */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemInWorldManager
{
    public ItemInWorldManager(World world)
    {
    }

    /** Right click in the air: the item's onItemRightClick; the stack it gives back takes the held slot. */
    public boolean func_73085_a(EntityPlayer player, World world, ItemStack stack)
    {
        int size = stack.field_77994_a;
        ItemStack result = stack.func_77957_a(world, player);
        if (result == stack && result.field_77994_a == size)
        {
            return false;
        }
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result != null && result.field_77994_a == 0 ? null : result;
        return true;
    }

    /** Right click on a block: the block's onBlockActivated (unless sneaking with an item), else the item's onItemUse. */
    public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if ((!player.func_70093_af() || player.func_70694_bm() == null)
                && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ))
        {
            return true;
        }
        if (stack == null)
        {
            return false;
        }
        boolean used = stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
        if (stack.field_77994_a == 0)
        {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        }
        return used;
    }
}
