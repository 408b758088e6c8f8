/*
 * Defines a wolf-like tameable mob built on EntityTameWere. It sets its attributes and AI task
 * lists, and keeps an anger flag as bit 2 of the byte in watched slot 16. While tamed, it counts
 * ticks to drop its tameness when the owning player is not a werewolf and to lower its hunger now
 * and then. Its attacks add enchantment effects and infect uninfected non-werewolf players once.
 * Interaction heals a tamed wolf with food, replaces it with a vanilla wolf when its owner uses
 * the cure potion, and tames it when a transformed player with howlAttention offers food.
 */
package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.ai.EntityAIFollowPackLeader;
import com.cyrero.howlingmoon.ai.EntityAINearestNonWerewolfTarget;
import com.cyrero.howlingmoon.ai.EntityAIOwnerWereHurtByTarget;
import com.cyrero.howlingmoon.ai.EntityAIOwnerWereHurtTarget;
import com.cyrero.howlingmoon.ai.EntityAIWereBeg;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityAlphaWolf extends EntityTameWere {

    private float field_70926_e;
    private float field_70924_f;
	/**
	 * Counts ticks only while tamed; it is not reset on untaming, so counting resumes from the old
	 * value when the wolf is tamed again.
	 */
	private int tickTimer;
	

	public EntityAlphaWolf(World world) {
		super(world);
		setupAI();
		this.setTamed(false);
		this.func_70105_a(1, 1);
		tickTimer = 0;
	}

	/**
	 * Calls super first so the five values set here replace whatever the parent set; it also
	 * writes 5 into watched slots 24 and 26.
	 */
	@Override
	protected void func_110147_ax() {

		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		this.field_70180_af.func_75692_b(24,5);
		this.field_70180_af.func_75692_b(26,5);
		
	}

	/**
	 * Lower numbers take precedence. The attack and follow tasks share priority 4, and both
	 * look-at tasks share 9. Targeting first answers whoever hurt the owner or was hurt by it,
	 * then its own attackers, then players, animals and skeletons in that order.
	 */
	protected void setupAI()
    {
    	((PathNavigateGround)this.func_70661_as()).func_179690_a(true);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIFollowPackLeader(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAIWereBeg(this, 40.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerWereHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerWereHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestNonWerewolfTarget(this, EntityPlayer.class, 0, false));
		this.field_70715_bh.func_75776_a(5, new EntityAINearestNonWerewolfTarget(this, EntityAnimal.class, 10, false));
		this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySkeleton.class, false));
		
	}
	/**
	 * Empties both task lists in place; call setupAI afterwards to give the mob any behaviour
	 * again.
	 */
	protected void clearAITasks()
	{
		this.field_70714_bg.field_75782_a.clear();
		this.field_70715_bh.field_75782_a.clear();
	}
	/**
	 * On the server, anger ends as soon as no target is set. While tamed, every 100th tick checks
	 * whether the owner is a player who is no longer a werewolf and untames the wolf if so. Once
	 * the counter passes 2400, hunger drops by one, with a floor of 0, and is stored in slot 27.
	 * For example, hunger 20 becomes 19 after 2401 tamed ticks, then the counter restarts at 0.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();

		if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null && this.isAngry())
			this.setAngry(false);
		
		if(this.isTamed())
		{
			this.tickTimer++;

			if(tickTimer%100 == 0 && this.getOwnerEntity() instanceof EntityPlayer && !WerewolfPlayer.get((EntityPlayer) this.getOwnerEntity()).getWerewolf())
			{
				this.setTamed(false);
			}
			if (this.tickTimer > 2400) {
				// tickTimer is briefly reused to hold the new hunger value before it is cleared.
				this.tickTimer = this.getHunger();
				this.tickTimer--;
				if (this.tickTimer < 0)
					this.tickTimer = 0;
				this.field_70180_af.func_75692_b(27, this.tickTimer);
				this.tickTimer = 0;
			}
			
		}

	}

	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn) {
		this.func_85030_a("mob.wolf.step", 0.15F, 1.0F);
	}

	/**
	 * Keeps anger in step with the target, so passing null, as taming does, also calms the wolf.
	 */
	@Override
	public void func_70624_b(EntityLivingBase target) {

		super.func_70624_b(target);
		if (target == null)
			this.setAngry(false);
		else
			this.setAngry(true);
	}

	/**
	 * Damage is the attack attribute plus the enchantment bonus of the held item against the
	 * target. Knockback, fire, enchantment hooks and infection all run only when the hit lands.
	 */
	public boolean func_70652_k(Entity entityTarget) {
		float attackDamage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;

		if (entityTarget instanceof EntityLivingBase) {
			attackDamage += EnchantmentHelper.func_152377_a(this.func_70694_bm(), ((EntityLivingBase) entityTarget).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}

		boolean attacked = entityTarget.func_70097_a(DamageSource.func_76358_a(this), attackDamage);

		if (attacked) {
			if (knockback > 0) {
				// Yaw is converted from degrees to radians. The push is (-sin, 0.1, cos) times knockback
				// times 0.5, so for knockback = 2 the horizontal push has length 1. The wolf's own
				// horizontal motion drops to 60%.
				entityTarget.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * knockback * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * knockback * 0.5F);
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}

			int fireAspect = EnchantmentHelper.func_90036_a(this);

			// A positive fireAspect is passed multiplied by 4, so level 2 gives 8.
			if (fireAspect > 0)
				entityTarget.func_70015_d(fireAspect * 4);

			if (entityTarget instanceof EntityLivingBase)
				EnchantmentHelper.func_151384_a((EntityLivingBase) entityTarget, this);

			EnchantmentHelper.func_151385_b(this, entityTarget);
			// Infection needs a player who is neither a werewolf nor infected. Setting infected to
			// 1 makes it happen at most once, giving a 310-tick effect at amplifier 0 plus a chat
			// message.
			if(entityTarget instanceof EntityPlayer && !WerewolfPlayer.get((EntityPlayer) entityTarget).getWerewolf() && WerewolfPlayer.get((EntityPlayer) entityTarget).infected == 0)
			{
				((EntityPlayer)entityTarget).func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 310,0,true,false));
				WerewolfPlayer.get((EntityPlayer) entityTarget).infected = 1;
				((EntityPlayer)entityTarget).func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.infected")));
			}
		}

		return attacked;
	}

	/**
	 * Interpolates between the two stored values by partialTicks, then scales the result by 0.15π.
	 * For values 0 and 1 at partialTicks 0.5, the result is 0.5 × 0.15π ≈ 0.236.
	 */
	public float getInterestedAngle(float partialTicks) {
		return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * partialTicks) * 0.15F * (float) Math.PI;
	}

	/**
	 * The parent's spawn check must pass, and the mob must also be above y = 60 or func_175678_i
	 * must accept the block at the rounded height.
	 */
	@Override
    public boolean func_70601_bi()
    {
        BlockPos blockpos = new BlockPos(this.field_70165_t, (double)Math.round(this.field_70163_u), this.field_70161_v);
        return (this.field_70163_u > 60.0D ||this.field_70170_p.func_175678_i(blockpos)) && super.func_70601_bi();
    }
	
	/**
	 * Gives true only when the wolf is untamed and field_70173_aa is over 1200; tamed wolves
	 * always give false.
	 */
	protected boolean func_70692_ba() {

		return !this.isTamed() && this.field_70173_aa > 1200;
	}

	public boolean isAngry() {

		return (this.field_70180_af.func_75683_a(16) & 2) != 0;
	}

	/**
	 * Uses a read-modify-write so the other bits of slot 16 survive; -3 is ...11111101, which
	 * clears only bit 2.
	 */
	public void setAngry(boolean angry) {

		byte flags = this.field_70180_af.func_75683_a(16);

		if (angry)
			this.field_70180_af.func_75692_b(16, (byte) (flags | 2));
		else
			this.field_70180_af.func_75692_b(16, (byte) (flags & -3));
	}

	/**
	 * When tamed, food that passes func_77845_h heals the wolf and adds 5 hunger, but only if it
	 * is hurt or its hunger is under 20. The cure potion works for the owner alone. Otherwise the
	 * owner opens the taming GUI, with the entity id sent as x, and other players are told who
	 * owns the wolf. A stack is reduced unless field_75098_d is set, and an empty stack is cleared
	 * from the held slot.
	 */
	@Override
	public boolean func_70085_c(EntityPlayer player) {
		ItemStack itemstack = player.field_71071_by.func_70448_g();

		if (this.isTamed()) {
			if (itemstack != null) {
				if (itemstack.func_77973_b() instanceof ItemFood) {
					ItemFood itemfood = (ItemFood) itemstack.func_77973_b();

					if (itemfood.func_77845_h() && (this.func_110143_aJ() < this.func_110138_aP() || this.getHunger() < 20)) {
						if (!player.field_71075_bZ.field_75098_d) 
							--itemstack.field_77994_a;
						this.func_70691_i(itemfood.func_150905_g(itemstack));
						this.addFood(5);
						if (itemstack.field_77994_a <= 0)
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
						return true;
					}
				} 
				else if (itemstack.func_77973_b() instanceof ItemCurePotion && this.isOwner(player)) {
					if (!this.field_70170_p.field_72995_K) 
						this.createWolf(this);
					if (!player.field_71075_bZ.field_75098_d) 
						--itemstack.field_77994_a;
					if (itemstack.field_77994_a <= 0)
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
					// The wolf is removed on both sides, but the replacement wolf is spawned only
					// on the server.
					this.field_70170_p.func_72900_e(this);
					return true;
				}
			}

			if (!player.func_70093_af()) {
				if (this.isOwner(player)) {
					player.openGui(Werewolf.instance, Werewolf.GUITAME, player.field_70170_p, this.func_145782_y(), 0, 0);
					return true;
				}
				if (!this.field_70170_p.field_72995_K) {
					if (this.getOwnerEntity() != null) {
						if (this.getOwnerEntity() instanceof EntityPlayer)
							player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.ownedPlayer") + " " + ((EntityPlayer) this.getOwnerEntity()).getDisplayNameString()));
						else
							player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.ownedMob")));
					} 
					else 
						player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.owned")));
				}

				// The interaction counts as handled on the client too, even though messages are
				// sent only by the server.
				return true;
			}

		} 
		else if (itemstack != null && itemstack.func_77973_b() instanceof ItemFood && WerewolfPlayer.get(player).howlAttention && WerewolfPlayer.get(player).getTransformed()) {
			ItemFood itemfood = (ItemFood) itemstack.func_77973_b();

			if (itemfood.func_77845_h()) {
				if (!player.field_71075_bZ.field_75098_d)
					--itemstack.field_77994_a;

				if (itemstack.field_77994_a <= 0)
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);

				if (!this.field_70170_p.field_72995_K) {
					this.setTamed(true);
					this.func_70624_b(null);
					this.setOwnerId(player.func_110124_au().toString());
					this.playTameEffect(true);
					this.field_70170_p.func_72960_a(this, (byte) 7);
				}

				return true;
			}
		}
		return super.func_70085_c(player);
	}

	/**
	 * Copies the owner id only when it is non-blank and only then marks the new wolf tamed. The
	 * wolf is placed at this entity's position with zero rotation before it is added to the world.
	 */
	public void createWolf(EntityTameWere wolf) {
		EntityWolf entitywolf = new EntityWolf(this.field_70170_p);
		String ownerId = this.func_152113_b();
		if (ownerId != null && ownerId.trim().length() > 0) {
			entitywolf.func_152115_b(ownerId);
			entitywolf.func_70903_f(true);
		}

		entitywolf.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
		this.field_70170_p.func_72838_d(entitywolf);
	}

	/**
	 * Growls while angry. Otherwise it makes a new Random on each call and howls with chance 1 in
	 * 8, returning null for silence the rest of the time.
	 */
	protected String func_70639_aQ() {

		if (this.isAngry())
			return "mob.wolf.growl";
		Random rnd = new Random();
		if(rnd.nextInt(8) == 0)
		return "howlingmoon:howl";
		return null;
	}

	protected String func_70621_aR() {

		return "mob.wolf.hurt";
	}

	protected String func_70673_aS() {

		return "mob.wolf.death";
	}
}
