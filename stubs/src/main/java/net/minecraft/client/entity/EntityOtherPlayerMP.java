/* Stand-in for the host: another player as the client sees it. */
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer
{
    public EntityOtherPlayerMP(World world, String name)
    {
        super(world, name);
        this.field_70129_M = 0.0F;
        this.eyeHeight = this.getDefaultEyeHeight();
    }

    /** Another player stands with posY at his feet. */
    public float getDefaultEyeHeight()
    {
        return 1.62F;
    }
}
