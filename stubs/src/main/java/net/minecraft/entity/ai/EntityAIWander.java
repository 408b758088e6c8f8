/* Stand-in for the host: Minecraft 1.7.10's task that now and then walks to a random spot. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

public class EntityAIWander extends EntityAIBase
{
    private final EntityCreature field_75457_a;
    private final double field_75455_e;
    private double field_75455_b;
    private double field_75456_c;
    private double field_75453_d;

    public EntityAIWander(EntityCreature creature, double speed)
    {
        this.field_75457_a = creature;
        this.field_75455_e = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        // Unlike the game, this stub skips the check that stops wandering once the creature's age
        // counter reaches 100.
        if (this.field_75457_a.func_70681_au().nextInt(120) != 0)
        {
            return false;
        }
        Vec3 target = RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
        if (target == null)
        {
            return false;
        }
        this.field_75455_b = target.field_72450_a;
        this.field_75456_c = target.field_72448_b;
        this.field_75453_d = target.field_72449_c;
        return true;
    }

    public boolean func_75253_b()
    {
        return !this.field_75457_a.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        this.field_75457_a.func_70661_as().func_75492_a(this.field_75455_b, this.field_75456_c, this.field_75453_d, this.field_75455_e);
    }
}
