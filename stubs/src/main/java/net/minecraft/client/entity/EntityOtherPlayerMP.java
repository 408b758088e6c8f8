/* Stand-in for the host: another player as the client sees it. */
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer
{
    public EntityOtherPlayerMP(World world, String name)
    {
        super(world, name);
    }
}
