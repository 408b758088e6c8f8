/* Stand-in for the host: Minecraft 1.7.10's base of target-choosing tasks. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

public abstract class EntityAITarget extends EntityAIBase
{
    protected EntityCreature field_75299_d;
    protected boolean field_75297_f;
    private int field_75298_g;

    public EntityAITarget(EntityCreature owner, boolean checkSight)
    {
        this(owner, checkSight, false);
    }

    /**
     * The nearbyOnly argument is ignored in this stub; in the game it makes the task drop targets
     * it cannot reach by a short path.
     */
    public EntityAITarget(EntityCreature owner, boolean checkSight, boolean nearbyOnly)
    {
        this.field_75299_d = owner;
        this.field_75297_f = checkSight;
    }

    public boolean func_75253_b()
    {
        EntityLivingBase target = this.field_75299_d.func_70638_az();
        if (target == null || !target.func_70089_S())
        {
            return false;
        }
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range)
        {
            return false;
        }
        if (this.field_75297_f)
        {
            if (this.field_75299_d.func_70635_at().func_75522_a(target))
            {
                this.field_75298_g = 0;
            }
            else if (++this.field_75298_g > 60)
            {
                return false;
            }
        }
        return !(target instanceof EntityPlayer) || !((EntityPlayer)target).field_71075_bZ.field_75102_a;
    }

    protected double func_111175_f()
    {
        return this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    public void func_75249_e()
    {
        this.field_75298_g = 0;
    }

    public void func_75251_c()
    {
        this.field_75299_d.func_70624_b(null);
    }

    /** Alive, not the owner or its owner's, not an invulnerable player, inside the home area and, when asked, in sight. */
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles)
    {
        // Unlike the game, this stub never asks the owner whether it may attack the target's
        // class, so that check cannot reject a target here.
        if (target == null || target == this.field_75299_d || !target.func_70089_S())
        {
            return false;
        }
        if (this.field_75299_d instanceof IEntityOwnable && ((IEntityOwnable)this.field_75299_d).func_152113_b() != null && !((IEntityOwnable)this.field_75299_d).func_152113_b().isEmpty())
        {
            String owner = ((IEntityOwnable)this.field_75299_d).func_152113_b();
            if (target instanceof IEntityOwnable && owner.equals(((IEntityOwnable)target).func_152113_b()))
            {
                return false;
            }
            if (target == ((IEntityOwnable)this.field_75299_d).func_70902_q())
            {
                return false;
            }
        }
        else if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer)target).field_71075_bZ.field_75102_a)
        {
            return false;
        }
        if (!this.field_75299_d.func_110176_b(MathHelper.func_76128_c(target.field_70165_t), MathHelper.func_76128_c(target.field_70163_u), MathHelper.func_76128_c(target.field_70161_v)))
        {
            return false;
        }
        return !this.field_75297_f || this.field_75299_d.func_70635_at().func_75522_a(target);
    }
}
