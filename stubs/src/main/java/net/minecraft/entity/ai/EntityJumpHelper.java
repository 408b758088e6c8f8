/* Stand-in for the host: Minecraft 1.7.10's jump helper. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityJumpHelper
{
    public EntityJumpHelper(EntityLiving entity)
    {
    }

    public void func_75660_a()
    {
    }
}
