/* Stand-in for the host: Minecraft 1.7.10's living entity, written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    public EntityLivingBase(World world)
    {
        super(world);
    }
}
