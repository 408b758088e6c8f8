/* Stand-in for the host: Minecraft 1.7.10's task that breaks a closed door the mob walks into, after 240 ticks. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIBreakDoor extends EntityAIDoorInteract
{
    private int field_75359_i;

    public EntityAIBreakDoor(EntityLiving entity)
    {
        super(entity);
    }

    /**
     * Minecraft also requires the mobGriefing game rule.
     */
    public boolean func_75250_a()
    {
        return super.func_75250_a() && !this.field_151504_e.func_150015_f(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d);
    }

    public void func_75249_e()
    {
        this.field_75359_i = 0;
    }

    public boolean func_75253_b()
    {
        return this.field_75359_i <= 240 && super.func_75253_b() && !this.field_151504_e.func_150015_f(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d);
    }

    public void func_75246_d()
    {
        // Minecraft breaks the door only on Hard difficulty.
        if (++this.field_75359_i == 240)
        {
            this.field_75356_a.field_70170_p.func_147468_f(this.field_75354_b, this.field_75355_c, this.field_75352_d);
        }
    }
}
