/* Stand-in for the host: Minecraft 1.7.10's task that looks at the closest entity of a class for a while. */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIWatchClosest extends EntityAIBase
{
    protected EntityLiving field_75332_b;
    protected Entity field_75334_a;
    private final float field_75333_c;
    private final float field_75331_e;
    private final Class field_75329_f;
    private int field_75330_d;

    public EntityAIWatchClosest(EntityLiving entity, Class watchedClass, float maxDistance)
    {
        this(entity, watchedClass, maxDistance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving entity, Class watchedClass, float maxDistance, float chance)
    {
        this.field_75332_b = entity;
        this.field_75329_f = watchedClass;
        this.field_75333_c = maxDistance;
        this.field_75331_e = chance;
        this.func_75248_a(2);
    }

    public boolean func_75250_a()
    {
        if (this.field_75332_b.func_70681_au().nextFloat() >= this.field_75331_e)
        {
            return false;
        }
        // When the mob has an attack target, this stub watches that target. Minecraft's own task
        // sets it too, but then always replaces it with the nearest player or entity of the class,
        // because its branches are not chained with else.
        if (this.field_75332_b.func_70638_az() != null)
        {
            this.field_75334_a = this.field_75332_b.func_70638_az();
        }
        else if (this.field_75329_f == EntityPlayer.class)
        {
            this.field_75334_a = this.field_75332_b.field_70170_p.func_72890_a(this.field_75332_b, this.field_75333_c);
        }
        else
        {
            this.field_75334_a = this.field_75332_b.field_70170_p.func_72857_a(this.field_75329_f, this.field_75332_b.field_70121_D.func_72314_b(this.field_75333_c, 3.0D, this.field_75333_c), this.field_75332_b);
        }
        return this.field_75334_a != null;
    }

    public boolean func_75253_b()
    {
        return this.field_75334_a.func_70089_S() && this.field_75332_b.func_70068_e(this.field_75334_a) <= this.field_75333_c * this.field_75333_c && this.field_75330_d > 0;
    }

    public void func_75249_e()
    {
        this.field_75330_d = 40 + this.field_75332_b.func_70681_au().nextInt(40);
    }

    public void func_75251_c()
    {
        this.field_75334_a = null;
    }

    public void func_75246_d()
    {
        this.field_75332_b.func_70671_ap().func_75651_a(this.field_75334_a, 10.0F, this.field_75332_b.func_70646_bf());
        --this.field_75330_d;
    }
}
