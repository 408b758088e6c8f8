/*
 * Holds a tamed EntityTameWere seated. It can start only when tamed, func_70090_H is false and
 * field_70122_E is true. It then always starts with no owner, never when the owner is within 12
 * units and its func_70643_av is non-null, and otherwise follows isSitting. Starting clears
 * navigation and seats the entity; reset unseats it.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.entities.EntityTameWere;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIWerewolfStay extends EntityAIBase {
	private EntityTameWere theEntity;
	/**
	 * Written only through setSitting here; distinct from the entity's own sitting state.
	 */
	private boolean isSitting;
	
	public EntityAIWerewolfStay(EntityTameWere entityIn) {
		this.theEntity = entityIn;
		this.func_75248_a(5);
	}
	
	public boolean func_75250_a() {
		if (!this.theEntity.isTamed()) {
			return false;
		} else if (this.theEntity.func_70090_H()) {
			return false;
		} else if (!this.theEntity.field_70122_E) {
			return false;
		} else {
			EntityLivingBase owner = this.theEntity.getOwnerEntity();
			
			if (owner == null) {
				return true;
			} else if (this.theEntity.func_70068_e(owner) < 144.0D && owner.func_70643_av() != null) {
				return false;
			} else {
				return this.isSitting;
			}
		}
	}
	
	public void func_75249_e() {
		this.theEntity.func_70661_as().func_75499_g();
		this.theEntity.setSitting(true);
	}
	
	public void func_75251_c() {
		this.theEntity.setSitting(false);
	}
	
	public void setSitting(boolean sitting) {
		this.isSitting = sitting;
	}
}
