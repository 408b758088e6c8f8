/* Stand-in for the host: Baubles' keeper of each player's bauble inventory. */
package baubles.common.lib;

import java.util.IdentityHashMap;
import java.util.Map;

import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerHandler
{
    private static final Map<EntityPlayer, InventoryBaubles> playerBaubles = new IdentityHashMap<EntityPlayer, InventoryBaubles>();

    public static InventoryBaubles getPlayerBaubles(EntityPlayer player)
    {
        InventoryBaubles inventory = playerBaubles.get(player);
        if (inventory == null)
        {
            inventory = new InventoryBaubles(player);
            playerBaubles.put(player, inventory);
        }
        return inventory;
    }

    /**
     * Stand-in only: what Baubles' own player tick handler does. The host's player tick calls it: each
     * worn bauble gets its onWornTick.
     */
    public static void tick(EntityPlayer player)
    {
        InventoryBaubles inventory = getPlayerBaubles(player);
        for (int i = 0; i < inventory.func_70302_i_(); i++)
        {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack != null)
            {
                ((IBauble)stack.func_77973_b()).onWornTick(stack, player);
            }
        }
    }
}
