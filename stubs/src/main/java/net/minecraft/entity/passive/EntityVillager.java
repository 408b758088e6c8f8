/* Stand-in for the host: Minecraft 1.7.10's villager (its trades and AI are the host's and not run here). */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable
{
    public EntityVillager(World world)
    {
        super(world);
    }
}
