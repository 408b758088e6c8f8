/*
 * Defines a hostile wolf mob that targets players and can pass lycanthropy on through a melee hit.
 * The constructor fills field_70714_bg with movement and attack tasks and fills field_70715_bh
 * with targeting tasks, and func_110147_ax sets base attribute values. func_70652_k resolves a
 * hit: enchantment-adjusted damage, then knockback, fire and enchantment hooks, then infection of
 * a human player through WerewolfPlayer.
 */
package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.ai.EntityAINearestNonWerewolfTarget;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAlphaWolf extends EntityMob {

    /**
     * Read only by getInterestedAngle, where field_70924_f is the start value and field_70926_e
     * the end value of the blend.
     */
    private float field_70926_e;
    private float field_70924_f;

    /**
     * Lower first arguments to func_75776_a run first. WatchClosest and LookIdle share 5, so
     * neither outranks the other.
     */
    public EntityAlphaWolf(World world) {
        super(world);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestNonWerewolfTarget(this, EntityPlayer.class, 0, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Of the five base values, the 5.0 on field_111264_e is what func_70652_k reads as its
        // attack damage.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    /**
     * Empties both task lists. Nothing in this class re-adds the constructor's tasks afterwards.
     */
    protected void clearAITasks() {
        this.field_70714_bg.field_75782_a.clear();
        this.field_70715_bh.field_75782_a.clear();
    }

    /**
     * Damage is the field_111264_e value plus an enchantment bonus for func_70694_bm() against the
     * target's func_70668_bt(). A non-living target gets only the base 5.0 and no knockback, since
     * knockback here comes from func_77501_a on this wolf alone.
     */
    public boolean func_70652_k(Entity entityTarget) {
        float attackDamage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knockback = 0;

        if (entityTarget instanceof EntityLivingBase) {
            attackDamage += EnchantmentHelper.func_152377_a(func_70694_bm(), ((EntityLivingBase) entityTarget).func_70668_bt());
            knockback += EnchantmentHelper.func_77501_a(this);
        }

        // Everything after this runs only if func_70097_a accepts the hit; a rejected hit returns
        // false with no knockback, fire, enchantment hooks or infection.
        boolean attacked = entityTarget.func_70097_a(DamageSource.func_76358_a(this), attackDamage);

        if (attacked) {
            // Pushes along the facing yaw at knockback * 0.5 with 0.1 upward. Knockback 1 at yaw 90
            // gives (-0.5, 0.1, 0). The wolf's own horizontal motion then drops to 60%.
            if (knockback > 0) {
                entityTarget.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F);
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int fireAspect = EnchantmentHelper.func_90036_a(this);

            // The target's fire time is four times the fire aspect level.
            if (fireAspect > 0) {
                entityTarget.func_70015_d(fireAspect * 4);
            }

            if (entityTarget instanceof EntityLivingBase) {
                // Enchantment hooks run first for a living target and then for this wolf.
                EnchantmentHelper.func_151384_a((EntityLivingBase) entityTarget, this);
            }

            EnchantmentHelper.func_151385_b(this, entityTarget);

            // Infection happens only when the player is not already a werewolf and infected is 0,
            // so a repeat bite gives no new potion or message. The potion lasts 310 with amplifier
            // 0, and infected becomes 1.
            if (entityTarget instanceof EntityPlayer && !WerewolfPlayer.get((EntityPlayer) entityTarget).getWerewolf() && WerewolfPlayer.get((EntityPlayer) entityTarget).infected == 0) {
                ((EntityPlayer) entityTarget).func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 310, 0, true, false));
                WerewolfPlayer.get((EntityPlayer) entityTarget).infected = 1;
                ((EntityPlayer) entityTarget).func_145747_a(new ChatComponentText("Your are infected with lycanthropy!"));
            }
        }

        return attacked;
    }

    /**
     * Blends the two fields linearly by partialTicks and scales by 0.15π. With field_70924_f 0,
     * field_70926_e 1 and partialTicks 0.5, it returns 0.5 × 0.15π ≈ 0.236.
     */
    public float getInterestedAngle(float partialTicks) {
        return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * partialTicks) * 0.15F * (float) Math.PI;
    }

    @Override
    public boolean func_70601_bi() {
        // The height-style check comes first and short-circuits, so super.func_70601_bi() runs
        // only when field_70163_u is above 60.
        return this.field_70163_u > 60 && super.func_70601_bi();
    }

    @Override
    protected boolean func_70692_ba() {
        // Stays false at exactly 2400 and turns true only past it.
        return this.field_70173_aa > 2400;
    }

    /**
     * Each of the three sound hooks returns a vanilla wolf sound key.
     */
    protected String func_70639_aQ() {
        return "mob.wolf.growl";
    }

    protected String func_70621_aR() {
        return "mob.wolf.hurt";
    }

    protected String func_70673_aS() {
        return "mob.wolf.death";
    }
}
