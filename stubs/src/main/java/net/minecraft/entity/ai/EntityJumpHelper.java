/* Stand-in for the host: Minecraft 1.7.10's jump helper. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityJumpHelper
{
    private final EntityLiving field_75663_a;
    private boolean field_75662_b;

    public EntityJumpHelper(EntityLiving entity)
    {
        this.field_75663_a = entity;
    }

    public void func_75660_a()
    {
        this.field_75662_b = true;
    }
}
