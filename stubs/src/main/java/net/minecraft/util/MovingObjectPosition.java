/* Stand-in for the host: Minecraft 1.7.10's hit of the cross-hair (the stand-in finds only entities). */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
    public Entity field_72308_g;

    public MovingObjectPosition(Entity entity)
    {
        this.field_72308_g = entity;
    }
}
