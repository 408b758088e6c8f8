/* Stand-in for the host: Minecraft 1.7.10's creature, written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
    public EntityCreature(World world)
    {
        super(world);
    }
}
