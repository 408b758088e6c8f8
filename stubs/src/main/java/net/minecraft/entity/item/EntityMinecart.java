/* Stand-in for the host: Minecraft 1.7.10's Minecart (a vehicle). */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity
{
    public EntityMinecart(World world)
    {
        super(world);
    }
}
