/*
 * Defines a werewolf mob whose behaviour comes from five random traits kept in watcher slots
 * 22–26, with a fur color in slot 21. func_110147_ax rolls the color and traits, and func_70014_b
 * and func_70037_a save and restore them under NBT keys. updateAI turns the trait values into
 * extra movement and targeting tasks on top of the fixed set from setupAI, and the trait getters
 * repeat the same thresholds. Hits can infect human players through WerewolfPlayer, and spawning
 * and removal both depend on func_130001_d().
 */
package com.cyrero.howlingmoon.entities;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.ai.EntityAINearestNonWerewolfTarget;
import com.cyrero.howlingmoon.ai.EntityAIWereLeapAtTarget;
import com.cyrero.howlingmoon.ai.EntityAIWerewolfBreakDoor;
import com.cyrero.howlingmoon.client.CustomWerewolfTextures;
import com.cyrero.howlingmoon.handler.ConfigHandler;

import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityWerewolf extends EntityTameWere {

	/**
	 * Read only by getInterestedAngle, as the start and end values of its blend.
	 */
	private float field_70926_e;
	private float field_70924_f;
	/**
	 * Copied from slot 21 only in func_110147_ax. A color set later by setFurColor or loaded in
	 * func_70037_a changes slot 21 without touching this field.
	 */
	public int mobTexture;
	/**
	 * Set by updateAI. While it is false on the server, the next func_70636_d calls updateAI.
	 */
	private boolean traitAI;

	public EntityWerewolf(World world) {
		super(world);

		// setupAI adds only the tasks that do not depend on traits. The trait-dependent tasks are
		// added by updateAI, which runs from func_70037_a or else on the first server tick. On the
		// client branch they are added here from the current watcher values.
		if (world.field_72995_K) setupAIClient();
		else setupAI();
	}

	/**
	 * All six slots start at 0, and func_110147_ax and func_70037_a later overwrite them through
	 * func_75692_b.
	 */
	@Override
	public void func_70088_a() {
		super.func_70088_a();
		// 21: fur color; 22-26: AI traits (swim, door, leap, villager, animal)
		this.field_70180_af.func_75682_a(21, 0);
		this.field_70180_af.func_75682_a(22, 0);
		this.field_70180_af.func_75682_a(23, 0);
		this.field_70180_af.func_75682_a(24, 0);
		this.field_70180_af.func_75682_a(25, 0);
		this.field_70180_af.func_75682_a(26, 0);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);

		// Fur color is 0–3, or 0 up to 3 + textureCount when custom textures are on. With
		// textureCount 2 this draws nextInt(6), giving 0–5.
		Random rnd = new Random();
		if (ConfigHandler.customTextureWolf) setFurColor(rnd.nextInt(4 + CustomWerewolfTextures.textureCount));
		else setFurColor(rnd.nextInt(4));
		this.mobTexture = getFurColor();

		// Each trait is 0–4. Under updateAI's thresholds, swim (<3) and animal (>1) each hold for
		// 3 of 5 values, door, leap and villager (>2) for 2 of 5, and player attack (>0) for 4 of
		// 5. Slot 24 feeds both leap and player attack, so every werewolf that leaps also targets
		// players.
		this.field_70180_af.func_75692_b(22, rnd.nextInt(5));
		this.field_70180_af.func_75692_b(23, rnd.nextInt(5));
		this.field_70180_af.func_75692_b(24, rnd.nextInt(5));
		this.field_70180_af.func_75692_b(25, rnd.nextInt(5));
		this.field_70180_af.func_75692_b(26, rnd.nextInt(5));
	}

	/**
	 * Leaves task priorities 1 and 2 and target priorities 2 and 3 free for updateAI's
	 * door-breaking, leap and trait targets.
	 */
	protected void setupAI() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityVillager.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIAttackOnCollide(this, EntityAnimal.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(6, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
	}

	/**
	 * traitAI is set first so that func_70636_d will not call this again. Each call builds new
	 * task objects, so a second call would add another copy of every trait task.
	 */
	protected void updateAI() {
		this.traitAI = true;
		if (this.field_70180_af.func_75679_c(22) < 3) func_70661_as().func_75491_a(true);

		// A door value of 3 or 4 both passes true to func_75498_b on func_70661_as() and adds
		// EntityAIWerewolfBreakDoor at 1.
		if (this.field_70180_af.func_75679_c(23) > 2) {
			func_70661_as().func_75498_b(true);
			this.field_70714_bg.func_75776_a(1, new EntityAIWerewolfBreakDoor(this));
		}

		if (this.field_70180_af.func_75679_c(24) > 2) this.field_70714_bg.func_75776_a(2, new EntityAIWereLeapAtTarget(this, 0.4F));

		// Player and villager targeting both sit at 2. For example, slot 24 = 1 with slot 25 = 3
		// gives both targeting tasks at the same priority but no leap.
		if (this.field_70180_af.func_75679_c(24) > 0) this.field_70715_bh.func_75776_a(2, new EntityAINearestNonWerewolfTarget(this, EntityPlayer.class, 0, false));

		if (this.field_70180_af.func_75679_c(25) > 2) this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));

		// Animal targeting sits at 3, below the player and villager targets.
		if (this.field_70180_af.func_75679_c(26) > 1) this.field_70715_bh.func_75776_a(3, new EntityAINearestNonWerewolfTarget(this, EntityAnimal.class, 0, false));
	}

	/**
	 * Builds, in one pass, the same tasks as setupAI followed by updateAI, using whatever slots
	 * 22–26 hold when the constructor runs. It leaves traitAI untouched, since only the server
	 * path checks that flag.
	 */
	protected void setupAIClient() {
		if (this.field_70180_af.func_75679_c(22) < 3) func_70661_as().func_75491_a(true);

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		if (this.field_70180_af.func_75679_c(23) > 2) {
			func_70661_as().func_75498_b(true);
			this.field_70714_bg.func_75776_a(1, new EntityAIWerewolfBreakDoor(this));
		}

		if (this.field_70180_af.func_75679_c(24) > 2) this.field_70714_bg.func_75776_a(2, new EntityAIWereLeapAtTarget(this, 0.4F));

		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityVillager.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIAttackOnCollide(this, EntityAnimal.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(6, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));

		if (this.field_70180_af.func_75679_c(24) > 0) this.field_70715_bh.func_75776_a(2, new EntityAINearestNonWerewolfTarget(this, EntityPlayer.class, 0, false));

		if (this.field_70180_af.func_75679_c(25) > 2) this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));

		if (this.field_70180_af.func_75679_c(26) > 1) this.field_70715_bh.func_75776_a(3, new EntityAINearestNonWerewolfTarget(this, EntityAnimal.class, 0, false));
	}

	/**
	 * Also removes the trait tasks. traitAI stays true, so func_70636_d will not rebuild them.
	 */
	protected void clearAITasks() {
		this.field_70714_bg.field_75782_a.clear();
		this.field_70715_bh.field_75782_a.clear();
	}

	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public void func_70636_d() {
		// Runs on the server only, and before super.func_70636_d(), so the trait tasks exist
		// before that update. It fires at most once, and not at all if func_70037_a already ran
		// updateAI.
		if (!this.field_70170_p.field_72995_K && !this.traitAI) updateAI();
		super.func_70636_d();
	}

	/**
	 * The getters read the slots directly with updateAI's thresholds, so they follow current
	 * watcher values even if the tasks were built from older ones.
	 */
	public boolean getAvoidWater() {
		return this.field_70180_af.func_75679_c(22) < 3;
	}

	public boolean getBreakDoors() {
		return this.field_70180_af.func_75679_c(23) > 2;
	}

	public boolean doesLeap() {
		return this.field_70180_af.func_75679_c(24) > 2;
	}

	/**
	 * Shares slot 24 with doesLeap: a value of 1 or 2 attacks players without leaping, while 3 or
	 * 4 does both.
	 */
	public boolean doesAttackPlayers() {
		return this.field_70180_af.func_75679_c(24) > 0;
	}

	public boolean doesAttackVillagers() {
		return this.field_70180_af.func_75679_c(25) > 2;
	}

	public boolean doesAttackAnimals() {
		return this.field_70180_af.func_75679_c(26) > 1;
	}

	/**
	 * Follows the same hit sequence as EntityAlphaWolf's func_70652_k, except that knockback comes
	 * from func_77507_b with both attacker and target, and infection applies no potion effect.
	 */
	public boolean func_70652_k(Entity entityTarget) {
		float attackDamage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int knockback = 0;

		if (entityTarget instanceof EntityLivingBase) {
			attackDamage += EnchantmentHelper.func_152377_a(func_70694_bm(), ((EntityLivingBase) entityTarget).func_70668_bt());
			knockback += EnchantmentHelper.func_77507_b(this, (EntityLivingBase) entityTarget);
		}

		// Only an accepted hit, where func_70097_a returns true, leads to knockback, fire,
		// enchantment hooks and infection.
		boolean attacked = entityTarget.func_70097_a(DamageSource.func_76358_a(this), attackDamage);

		if (attacked) {
			if (knockback > 0) {
				// Pushes the target by knockback * 0.5 along the facing yaw. The werewolf's own
				// horizontal motion drops to 60%.
				entityTarget.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F);
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}

			int fireAspect = EnchantmentHelper.func_90036_a(this);

			// A fire aspect level of 2, for example, passes 8 to func_70015_d.
			if (fireAspect > 0) entityTarget.func_70015_d(fireAspect * 4);

			if (entityTarget instanceof EntityLivingBase) EnchantmentHelper.func_151384_a((EntityLivingBase) entityTarget, this);

			EnchantmentHelper.func_151385_b(this, entityTarget);

			// Infection only sets infected to 1 and sends the message, once per player, while
			// infected is 0 and the player is not already a werewolf.
			if (entityTarget instanceof EntityPlayer && !WerewolfPlayer.get((EntityPlayer) entityTarget).getWerewolf() && WerewolfPlayer.get((EntityPlayer) entityTarget).infected == 0) {
				WerewolfPlayer.get((EntityPlayer) entityTarget).infected = 1;
				((EntityPlayer) entityTarget).func_145747_a(new ChatComponentText("Your are infected with lycanthropy!"));
			}
		}
		return attacked;
	}

	public float getInterestedAngle(float partialTicks) {
		return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * partialTicks) * 0.15F * (float) Math.PI;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("furcolor", this.getFurColor());
		nbt.func_74768_a("aiswim", this.field_70180_af.func_75679_c(22));
		nbt.func_74768_a("aidoor", this.field_70180_af.func_75679_c(23));
		nbt.func_74768_a("aileap", this.field_70180_af.func_75679_c(24));
		nbt.func_74768_a("aivillager", this.field_70180_af.func_75679_c(25));
		nbt.func_74768_a("aianimal", this.field_70180_af.func_75679_c(26));
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.setFurColor(nbt.func_74762_e("furcolor"));
		this.field_70180_af.func_75692_b(22, nbt.func_74762_e("aiswim"));
		this.field_70180_af.func_75692_b(23, nbt.func_74762_e("aidoor"));
		this.field_70180_af.func_75692_b(24, nbt.func_74762_e("aileap"));
		this.field_70180_af.func_75692_b(25, nbt.func_74762_e("aivillager"));
		this.field_70180_af.func_75692_b(26, nbt.func_74762_e("aianimal"));

		updateAI();
	}

	public void setFurColor(int color) {
		// Boxed into slot 21; getFurColor reads it back as an int.
		this.field_70180_af.func_75692_b(21, Integer.valueOf(color));
	}

	public int getFurColor() {
		return this.field_70180_af.func_75679_c(21);
	}

	@Override
	public boolean func_70601_bi() {
		// Adds two checks to EntityAlphaWolf's field_70163_u > 60 rule: func_130001_d() must be
		// exactly 1.0F and func_72935_r() must be false. All three run before
		// super.func_70601_bi() and short-circuit it.
		return this.field_70163_u > 60 && this.field_70170_p.func_130001_d() == 1.0F && !this.field_70170_p.func_72935_r() && super.func_70601_bi();
	}

	@Override
	protected boolean func_70692_ba() {
		// Allows removal once field_70173_aa passes 5000, or as soon as func_130001_d() differs
		// from 1.0F, the same value that gates spawning.
		return this.field_70173_aa > 5000 || this.field_70170_p.func_130001_d() != 1.0F;
	}

	/**
	 * Reuses EntityAlphaWolf's three wolf sound keys.
	 */
	protected String func_70639_aQ() {
		return "mob.wolf.growl";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.wolf.hurt";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.wolf.death";
	}
}
