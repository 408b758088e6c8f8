/* Stand-in for the host: Minecraft 1.7.10's task that keeps a mob afloat in water. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase
{
    private final EntityLiving field_75373_a;

    public EntityAISwimming(EntityLiving entity)
    {
        this.field_75373_a = entity;
        this.func_75248_a(4);
        entity.func_70661_as().func_75495_e(true);
    }

    public boolean func_75250_a()
    {
        return this.field_75373_a.func_70090_H();
    }

    public void func_75246_d()
    {
        if (this.field_75373_a.func_70681_au().nextFloat() < 0.8F)
        {
            this.field_75373_a.func_70683_ar().func_75660_a();
        }
    }
}
