/* Stand-in for the host: Minecraft 1.7.10's melee task: it walks a path to the target and hits it within reach.
 * The stand-in finds no paths, so it does not start. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.pathfinding.PathEntity;

public class EntityAIAttackOnCollide extends EntityAIBase
{
    private final EntityCreature field_75441_b;
    private final double field_75440_e;
    private final boolean field_75437_f;
    private final Class field_75444_h;
    private PathEntity field_75438_g;
    private int field_75439_d;

    /**
     * Minecraft stores the class as a filter on targets; this drops it, so any target is chased.
     */
    public EntityAIAttackOnCollide(EntityCreature attacker, Class targetClass, double speed, boolean longMemory)
    {
        this(attacker, speed, longMemory);
    }

    public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory)
    {
        this(attacker, null, speed, longMemory, 0);
    }

    private EntityAIAttackOnCollide(EntityCreature attacker, Class targetClass, double speed, boolean longMemory, int unused)
    {
        this.field_75441_b = attacker;
        this.field_75444_h = targetClass;
        this.field_75440_e = speed;
        this.field_75437_f = longMemory;
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        if (target == null || !target.func_70089_S() || (this.field_75444_h != null && !this.field_75444_h.isAssignableFrom(target.getClass())))
        {
            return false;
        }
        this.field_75438_g = this.field_75441_b.func_70661_as().func_75494_a(target);
        return this.field_75438_g != null;
    }

    public boolean func_75253_b()
    {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S() && (this.field_75437_f || !this.field_75441_b.func_70661_as().func_75500_f());
    }

    public void func_75249_e()
    {
        this.field_75441_b.func_70661_as().func_75484_a(this.field_75438_g, this.field_75440_e);
    }

    public void func_75251_c()
    {
        this.field_75441_b.func_70661_as().func_75499_g();
    }

    /**
     * Minecraft also re-paths to a moving target every few ticks and swings a held item before
     * hitting; this does neither.
     */
    public void func_75246_d()
    {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
        double reach = this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
        if (this.field_75441_b.func_70068_e(target) <= reach && this.field_75439_d <= 0)
        {
            this.field_75439_d = 20;
            this.field_75441_b.func_70652_k(target);
        }
    }
}
