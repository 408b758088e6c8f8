package com.cyrero.howlingmoon.client;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * An infrared particle in the colour it is given, drifting with exactly the given motion.
 */
public class EntityParticleFXInfrared extends EntityFX
{
    public EntityParticleFXInfrared(World world, double x, double y, double z, double motionX, double motionY, double motionZ, float red, float green, float blue)
    {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.field_70159_w = motionX;
        this.field_70181_x = motionY;
        this.field_70179_y = motionZ;
        this.func_70538_b(red, green, blue);
    }
}
