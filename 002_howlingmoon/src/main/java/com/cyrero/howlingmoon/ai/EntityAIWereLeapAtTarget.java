/*
 * Makes an EntityWerewolf jump at its current target. Starting needs a target, doesLeap, a squared
 * distance between 4 and 16 plus twice the savagery level, field_70122_E true, and a 1-in-5 roll.
 * Starting adds horizontal velocity toward the target and sets vertical velocity; the behaviour
 * lasts while field_70122_E stays false.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.entities.EntityWerewolf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;

public class EntityAIWereLeapAtTarget extends EntityAIBase {
	EntityWerewolf leaper;
	EntityLivingBase leapTarget;
	float leapMotionY;
	/**
	 * Read once at construction, 0.05 per savagery level above 1, so level 3 gives 0.1; later
	 * level changes are not picked up.
	 */
	float savage;
	
	public EntityAIWereLeapAtTarget(EntityWerewolf werewolf, float motionY) {
		this.leaper = werewolf;
		this.leapMotionY = motionY;
		this.func_75248_a(5);
		savage = 0.05F*(werewolf.getSavageryLevel()-1);
	}
	
	public boolean func_75250_a() {
		this.leapTarget = this.leaper.func_70638_az();
		
		if (this.leapTarget == null) {
			return false;
		}
		else if (!this.leaper.doesLeap()) {
			return false;
		}
		else {
			double distanceSq = this.leaper.func_70068_e(this.leapTarget);
			// Savagery level 2 gives 20, about 4.5 units; the lower bound 4 is 2 units.
			double maxDistanceSq = 16+leaper.getSavageryLevel()*2;
			return !(distanceSq >= 4.0D && distanceSq <= maxDistanceSq) ? false : (!this.leaper.field_70122_E ? false : this.leaper.func_70681_au().nextInt(5) == 0);
		}
	}
	
	public boolean func_75253_b() {
		return !this.leaper.field_70122_E;
	}
	
	public void func_75249_e() {
		double dx = this.leapTarget.field_70165_t - this.leaper.field_70165_t;
		double dz = this.leapTarget.field_70161_v - this.leaper.field_70161_v;
		// Dividing dx and dz by this gives a unit direction.
		float horizontalDist = MathHelper.func_76133_a(dx * dx + dz * dz);
		// Adds direction × (0.5 + savage) × 0.8 plus 0.2 of current x motion; savage 0.1 adds 0.48
		// per unit of direction.
		this.leaper.field_70159_w += dx / (double)horizontalDist * (0.5D+savage) * 0.800000011920929D + this.leaper.field_70159_w * 0.20000000298023224D;
		this.leaper.field_70179_y += dz / (double)horizontalDist * (0.5D+savage) * 0.800000011920929D + this.leaper.field_70179_y * 0.20000000298023224D;
		// Vertical motion is replaced, not added to.
		this.leaper.field_70181_x = (double)this.leapMotionY;
	}
}
