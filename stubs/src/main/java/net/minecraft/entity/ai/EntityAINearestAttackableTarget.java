/* Stand-in for the host: Minecraft 1.7.10's task that targets the nearest suitable entity of a class. */
package net.minecraft.entity.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget extends EntityAITarget
{
    private final Class field_75307_b;
    private final int field_75308_c;
    private final IEntitySelector field_82643_g;
    private EntityLivingBase field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
    {
        this(owner, targetClass, chance, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly)
    {
        this(owner, targetClass, chance, checkSight, nearbyOnly, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, final IEntitySelector selector)
    {
        super(owner, checkSight, nearbyOnly);
        this.field_75307_b = targetClass;
        this.field_75308_c = chance;
        this.func_75248_a(1);
        this.field_82643_g = new IEntitySelector()
        {
            public boolean func_82704_a(Entity entity)
            {
                return entity instanceof EntityLivingBase && (selector == null || selector.func_82704_a(entity)) && EntityAINearestAttackableTarget.this.func_75296_a((EntityLivingBase)entity, false);
            }
        };
    }

    @SuppressWarnings("unchecked")
    public boolean func_75250_a()
    {
        if (this.field_75308_c > 0 && this.field_75299_d.func_70681_au().nextInt(this.field_75308_c) != 0)
        {
            return false;
        }
        double range = this.func_111175_f();
        List<Entity> list = this.field_75299_d.field_70170_p.func_82733_a(this.field_75307_b, this.field_75299_d.field_70121_D.func_72314_b(range, 4.0D, range), this.field_82643_g);
        if (list.isEmpty())
        {
            return false;
        }
        Collections.sort(list, new Comparator<Entity>()
        {
            public int compare(Entity a, Entity b)
            {
                return Double.compare(EntityAINearestAttackableTarget.this.field_75299_d.func_70068_e(a), EntityAINearestAttackableTarget.this.field_75299_d.func_70068_e(b));
            }
        });
        this.field_75309_a = (EntityLivingBase)list.get(0);
        return true;
    }

    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        super.func_75249_e();
    }
}
