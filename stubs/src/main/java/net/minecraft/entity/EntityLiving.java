/* Stand-in for the host: Minecraft 1.7.10's mob with AI, written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public EntityLiving(World world)
    {
        super(world);
    }
}
