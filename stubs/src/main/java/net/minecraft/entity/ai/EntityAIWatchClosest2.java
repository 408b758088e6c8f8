/* Stand-in for the host: Minecraft 1.7.10's look-at-closest task that also blocks walking tasks. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest2 extends EntityAIWatchClosest
{
    public EntityAIWatchClosest2(EntityLiving entity, Class watchedClass, float maxDistance, float chance)
    {
        super(entity, watchedClass, maxDistance, chance);
        this.func_75248_a(3);
    }
}
