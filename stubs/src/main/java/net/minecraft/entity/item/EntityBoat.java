/* Stand-in for the host: Minecraft 1.7.10's Boat (a vehicle). */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityBoat extends Entity
{
    public EntityBoat(World world)
    {
        super(world);
    }
}
