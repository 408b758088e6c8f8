/*
 * Makes a tamed were go after whatever its owner last attacked, read from the owner's
 * func_110144_aD. Targets with the were's pack ID, whether tame weres or players looked up through
 * WerewolfPlayer, are skipped. Otherwise the task starts when the owner's func_142013_aG value
 * differs from lastAttackTime and both the target check and func_142018_a pass.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityTameWere;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIOwnerWereHurtTarget extends EntityAITarget
{
	EntityTameWere	theEntityTameable;
	EntityLivingBase	theTarget;
	private int		lastAttackTime;

	public EntityAIOwnerWereHurtTarget( EntityTameWere tameWere )
	{
		super( tameWere, false );
		theEntityTameable = tameWere;
		func_75248_a( 1 );
	}

	@Override
	public boolean func_75250_a()
	{
		if( !theEntityTameable.isTamed() )
			return false;
		else
		{
			EntityLivingBase owner = theEntityTameable.getOwnerEntity();
			if( owner == null )
				return false;
			else
			{
				theTarget = owner.func_110144_aD();
				// never turn on members of the same pack
				if( theTarget instanceof EntityTameWere )
				{
					if( ( (EntityTameWere) theTarget ).getPackID() == theEntityTameable.getPackID() )
						return false;
				}
				else if( theTarget instanceof EntityPlayer )
					if( WerewolfPlayer.get( (EntityPlayer) theTarget ).getPackID() == theEntityTameable.getPackID() )
						return false;
				int attackTime = owner.func_142013_aG();
				return attackTime != lastAttackTime && func_75296_a( theTarget, false ) && theEntityTameable.func_142018_a( theTarget, owner );
			}
		}
	}

	@Override
	public void func_75249_e()
	{
		field_75299_d.func_70624_b( theTarget );
		EntityLivingBase owner = theEntityTameable.getOwnerEntity();

		// Storing the current value makes the check fail until the owner's func_142013_aG changes;
		// without an owner the old value is kept.
		if( owner != null )
			lastAttackTime = owner.func_142013_aG();

		super.func_75249_e();
	}
}
