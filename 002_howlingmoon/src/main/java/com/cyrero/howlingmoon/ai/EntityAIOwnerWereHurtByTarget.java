/*
 * Makes a tamed were attack whatever last hurt its owner, read from the owner's func_70643_av. A
 * new attack starts only when the owner's func_142015_aE value differs from the one stored at the
 * last start, so the same value cannot start the task twice. Attackers with the were's pack ID,
 * whether tame weres or players looked up through WerewolfPlayer, are skipped.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityTameWere;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIOwnerWereHurtByTarget extends EntityAITarget
{
	EntityTameWere	theDefendingTameable;
	EntityLivingBase	theOwnerAttacker;
	private int		lastRevengeTimer;

	public EntityAIOwnerWereHurtByTarget( EntityTameWere tameWere )
	{
		super( tameWere, false );
		theDefendingTameable = tameWere;
		func_75248_a( 1 );
	}

	@Override
	public boolean func_75250_a()
	{
		if( !theDefendingTameable.isTamed() )
			return false;
		else
		{
			EntityLivingBase owner = theDefendingTameable.getOwnerEntity();

			if( owner == null )
				return false;
			else
			{
				theOwnerAttacker = owner.func_70643_av();
				// never turn on members of the same pack
				if( theOwnerAttacker instanceof EntityTameWere )
				{
					if( ( (EntityTameWere) theOwnerAttacker ).getPackID() == theDefendingTameable.getPackID() )
						return false;
				}
				else if( theOwnerAttacker instanceof EntityPlayer )
				{
					if( WerewolfPlayer.get( (EntityPlayer) theOwnerAttacker ).getPackID() == theDefendingTameable.getPackID() )
						return false;
				}
				int revengeTimer = owner.func_142015_aE();
				// lastRevengeTimer starts at 0, so an owner whose value is still 0 starts nothing;
				// the target check and func_142018_a with the owner must also pass.
				return revengeTimer != lastRevengeTimer && func_75296_a( theOwnerAttacker, false ) && theDefendingTameable.func_142018_a( theOwnerAttacker, owner );
			}
		}
	}

	@Override
	public void func_75249_e()
	{
		field_75299_d.func_70624_b( theOwnerAttacker );
		EntityLivingBase owner = theDefendingTameable.getOwnerEntity();

		if( owner != null )
			lastRevengeTimer = owner.func_142015_aE();

		super.func_75249_e();
	}
}
