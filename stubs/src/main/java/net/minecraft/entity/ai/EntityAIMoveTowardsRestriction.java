/* Stand-in for the host: Minecraft 1.7.10's task that walks a creature back into its home area. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;

public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
    private final EntityCreature field_75436_a;
    private final double field_75433_e;

    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed)
    {
        this.field_75436_a = creature;
        this.field_75433_e = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        return !this.field_75436_a.func_110176_b(MathHelper.func_76128_c(this.field_75436_a.field_70165_t), MathHelper.func_76128_c(this.field_75436_a.field_70163_u), MathHelper.func_76128_c(this.field_75436_a.field_70161_v));
    }

    public boolean func_75253_b()
    {
        return !this.field_75436_a.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        // Minecraft instead paths to a random block up to 16 toward home, not starting if none is
        // found.
        ChunkCoordinates home = this.field_75436_a.func_110172_bL();
        this.field_75436_a.func_70661_as().func_75492_a(home.field_71574_a, home.field_71572_b, home.field_71573_c, this.field_75433_e);
    }
}
