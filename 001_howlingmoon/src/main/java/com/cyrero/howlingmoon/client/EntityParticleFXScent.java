package com.cyrero.howlingmoon.client;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * A scent particle that drifts with exactly the motion it is given.
 */
public class EntityParticleFXScent extends EntityFX
{
    public EntityParticleFXScent(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.field_70159_w = motionX;
        this.field_70181_x = motionY;
        this.field_70179_y = motionZ;
    }
}
