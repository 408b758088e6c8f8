/*
 * Makes a creature flee from a visible entity of the given class when that entity counts as a
 * threat. func_75250_a takes the first entity returned from a box around the creature, screens it
 * by werewolf-player state or EntityWerewolf settings against savageRun, and draws a random flee
 * position. A position is accepted only if it is at least as far from the threat as the creature
 * is now, and a path to it exists. That path and the threat are stored, so func_75249_e starts the
 * stored path at farSpeed and func_75246_d switches speeds each tick by distance.
 */
package com.cyrero.howlingmoon.ai;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityWerewolf;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.Vec3;

public class EntityAIRunFromWerewolf<T extends Entity> extends EntityAIBase {
	/**
	 * Threshold level. For players, values above 1, 2 and 3 ignore savagery below 2500, 5000 and
	 * 7500. For EntityWerewolf targets, 2, 3 and 4 require the wolf to attack animals, villagers
	 * or bones.
	 */
	private int savageRun;
	/**
	 * Evaluated for every entity in the search box; both func_70089_S on the target and the
	 * creature's func_70635_at().func_75522_a(target) must hold.
	 */
	private final Predicate<Entity> canBeSeenSelector = new Predicate<Entity>() {
		public boolean apply(Entity target) {
			return target.func_70089_S() && EntityAIRunFromWerewolf.this.theEntity.func_70635_at().func_75522_a(target);
		}
	};
	
	protected EntityCreature theEntity;
	private double farSpeed;
	private double nearSpeed;
	protected T closestLivingEntity;
	private float avoidDistance;
	private PathEntity entityPathEntity;
	private PathNavigate entityPathNavigate;
	/**
	 * Class of entities searched for; it is also the element type of the search result.
	 */
	private Class<T> field_181064_i;
	private Predicate<? super T> avoidTargetSelector;
	
	/**
	 * With an always-true selector, only canBeSeenSelector filters candidates.
	 */
	public EntityAIRunFromWerewolf(EntityCreature entity, Class<T> entityClass, float maxDistance, double farSpeed, double nearSpeed, int savage) {
		this(entity, entityClass, Predicates.<T>alwaysTrue(), maxDistance, farSpeed, nearSpeed, savage);
	}

	public EntityAIRunFromWerewolf(EntityCreature entity, Class<T> entityClass, Predicate<? super T> avoidTargetSelector, float avoidDistance, double farSpeed, double nearSpeed, int savage) {
		this.theEntity = entity;
		this.field_181064_i = entityClass;
		this.avoidTargetSelector = avoidTargetSelector;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		this.entityPathNavigate = entity.func_70661_as();
		this.func_75248_a(1);
		this.savageRun = savage;
	}
	
	public boolean func_75250_a() {
		// Box is the creature's bounding box grown by avoidDistance in x and z and by 3 in y, so
		// avoidDistance 8 searches 8 units sideways and 3 up and down.
		List<T> list = this.theEntity.field_70170_p.func_82733_a(this.field_181064_i, this.theEntity.field_70121_D.func_72314_b((double) this.avoidDistance, 3.0D, (double) this.avoidDistance), new IEntitySelector() { public boolean func_82704_a(Entity entity) { return Predicates.and(new Predicate[]{EntityAIRunFromWerewolf.this.canBeSeenSelector, EntityAIRunFromWerewolf.this.avoidTargetSelector}).apply(entity); } });
		
		if (list.isEmpty()) {
			return false;
		} else {
			// Whichever entity the query lists first becomes the threat; nothing here sorts by
			// distance.
			this.closestLivingEntity = list.get(0);
			// Drawn before the threat checks, using ranges 16 and 7 relative to the threat's three
			// position fields; null is handled only further down.
			Vec3 fleePos = RandomPositionGenerator.func_75461_b(this.theEntity, 16, 7, Vec3.func_72443_a(this.closestLivingEntity.field_70165_t, this.closestLivingEntity.field_70163_u, this.closestLivingEntity.field_70161_v));
			
			// A player is a threat only when transformed and not peaceful. With savageRun 3,
			// savagery 4000 hits the 5000 test and is ignored, while savagery 6000 passes, since
			// the 7500 test needs savageRun above 3.
			if (closestLivingEntity instanceof EntityPlayer) {
				WerewolfPlayer props = WerewolfPlayer.get((EntityPlayer)closestLivingEntity);
				
				if (!props.getTransformed() || props.getPeaceful())
					return false;
				
				// higher savageRun levels only flee from more savage werewolves
				if (props.getSavagery() < 2500 && savageRun > 1)
					return false;
				else if (props.getSavagery() < 5000 && savageRun > 2)
					return false;
				else if (props.getSavagery() < 7500 && savageRun > 3)
					return false;
			} else if (this.closestLivingEntity instanceof EntityWerewolf) {
				// Tamed werewolves are never fled from.
				EntityWerewolf wolf = (EntityWerewolf)this.closestLivingEntity;
				
				if (wolf.isTamed())
					return false;
				
				// savageRun 1, or any value outside 2 to 4, skips these checks, so any untamed
				// werewolf counts.
				if (savageRun == 2) {
					if (!wolf.doesAttackAnimals())
						return false;
				} else if (savageRun == 3) {
					if (!wolf.doesAttackVillagers())
						return false;
				} else if (savageRun == 4) {
					if (!wolf.doesAttackBones())
						return false;
				}
			}
			
			if (fleePos == null) {
				return false;
			} else if (this.closestLivingEntity.func_70092_e(fleePos.field_72450_a, fleePos.field_72448_b, fleePos.field_72449_c) < this.closestLivingEntity.func_70068_e(this.theEntity)) {
				return false;
			} else {
				// Stored for func_75249_e; the path must also satisfy func_75880_b(fleePos) to be
				// accepted.
				this.entityPathEntity = this.entityPathNavigate.func_75488_a(fleePos.field_72450_a, fleePos.field_72448_b, fleePos.field_72449_c);
				return this.entityPathEntity == null ? false : this.entityPathEntity.func_75880_b(fleePos);
			}
		}
	}
	
	/**
	 * Keeps running while the navigator's func_75500_f returns false.
	 */
	public boolean func_75253_b() {
		return !this.entityPathNavigate.func_75500_f();
	}

	public void func_75249_e() {
		this.entityPathNavigate.func_75484_a(this.entityPathEntity, this.farSpeed);
	}
	
	/**
	 * func_75246_d dereferences closestLivingEntity, so it relies on ticking only between start
	 * and this reset.
	 */
	public void func_75251_c() {
		this.closestLivingEntity = null;
	}
	
	public void func_75246_d() {
		// 49 is a squared distance, so within 7 units the creature uses nearSpeed.
		if (this.theEntity.func_70068_e(this.closestLivingEntity) < 49.0D) {
			this.theEntity.func_70661_as().func_75489_a(this.nearSpeed);
		} else {
			this.theEntity.func_70661_as().func_75489_a(this.farSpeed);
		}
	}	
}
