/*
 * Runs as an AI task. func_75250_a takes the owner when the start conditions hold, func_75246_d
 * steers toward it, and func_75251_c forgets the owner and stops navigation when the task ends.
 * Both distances are squared before they are compared.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.entities.EntityTameWere;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * A tamed were follows its owner while farther than minDist, until within maxDist, unless it sits.
 * An owner 12 or more blocks away that cannot be reached is joined at once.
 */
public class EntityAIFollowPackLeader extends EntityAIBase
{
	private EntityTameWere theWolf;
	private EntityLivingBase theOwner;
	private double speed;
	private float minDist;
	private float maxDist;
	private int repathTimer;

	public EntityAIFollowPackLeader( EntityTameWere wolf, double speedIn, float minDistIn, float maxDistIn )
	{
		theWolf = wolf;
		speed = speedIn;
		minDist = minDistIn;
		maxDist = maxDistIn;
		// Mutex bits 1 and 2: no other task using either bit can run alongside this one.
		func_75248_a( 3 );
	}

	@Override
	public boolean func_75250_a()
	{
		EntityLivingBase owner = theWolf.getOwnerEntity();

		if( owner == null || !theWolf.isTamed() || theWolf.isSitting() || theWolf.func_70068_e( owner ) < (double) ( minDist * minDist ) )
			return false;
		theOwner = owner;
		return true;
	}

	@Override
	public boolean func_75253_b()
	{
		return !theWolf.isSitting() && theOwner.func_70089_S() && theWolf.func_70068_e( theOwner ) > (double) ( maxDist * maxDist );
	}

	@Override
	public void func_75249_e()
	{
		repathTimer = 0;
	}

	@Override
	public void func_75251_c()
	{
		theOwner = null;
		theWolf.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d()
	{
		theWolf.func_70671_ap().func_75651_a( theOwner, 10.0F, (float) theWolf.func_70646_bf() );

		// The timer starts at 0, so the first tick paths at once, and after that it paths every 10
		// ticks.
		if( --repathTimer <= 0 )
		{
			repathTimer = 10;
			// 144 is 12 squared. The move is tried only when a new path fails, and the were keeps
			// its own yaw and pitch.
			if( !theWolf.func_70661_as().func_75497_a( theOwner, speed ) && theWolf.func_70068_e( theOwner ) >= 144.0D )
			{
				theWolf.func_70012_b( theOwner.field_70165_t, theOwner.field_70163_u, theOwner.field_70161_v, theWolf.field_70177_z, theWolf.field_70125_A );
				theWolf.func_70661_as().func_75499_g();
			}
		}
	}
}
