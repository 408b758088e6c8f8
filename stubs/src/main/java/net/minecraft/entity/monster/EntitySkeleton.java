/* Stand-in for the host: Minecraft 1.7.10's skeleton. */
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob
{
    public EntitySkeleton(World world)
    {
        super(world);
    }
}
