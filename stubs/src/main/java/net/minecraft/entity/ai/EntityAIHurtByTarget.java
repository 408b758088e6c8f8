/* Stand-in for the host: Minecraft 1.7.10's task that targets whoever hurt the entity (and calls its kind). */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget
{
    private final boolean field_75312_a;
    private int field_142052_b;

    public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp)
    {
        super(owner, false);
        this.field_75312_a = callHelp;
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        return this.field_75299_d.func_142015_aE() != this.field_142052_b && this.func_75296_a(this.field_75299_d.func_70643_av(), false);
    }

    public void func_75249_e()
    {
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_142052_b = this.field_75299_d.func_142015_aE();
        if (this.field_75312_a)
        {
            double range = this.func_111175_f();
            for (Object other : this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(), this.field_75299_d.field_70121_D.func_72314_b(range, 10.0D, range)))
            {
                EntityCreature creature = (EntityCreature)other;
                // Minecraft also skips creatures on the attacker's team.
                if (creature != this.field_75299_d && creature.func_70638_az() == null)
                {
                    creature.func_70624_b(this.field_75299_d.func_70643_av());
                }
            }
        }
        super.func_75249_e();
    }
}
