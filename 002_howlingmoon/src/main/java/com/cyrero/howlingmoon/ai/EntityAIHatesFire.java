/*
 * When func_70027_ad and getHatesFire are both true for the tame were, asks
 * RandomPositionGenerator for a nearby spot with ranges 5 and 4 and keeps its coordinates in the
 * three fields. The start method then sends the navigator there at the stored speed, and the task
 * continues only while the navigator's func_75500_f returns false.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.entities.EntityTameWere;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.Vec3;

public class EntityAIHatesFire extends EntityAIBase
{
	private EntityTameWere theEntityCreature;
	private double speed;
	private double randPosX;
	private double randPosY;
	private double randPosZ;

	public EntityAIHatesFire( EntityTameWere creature, double speedIn )
	{
		theEntityCreature = creature;
		speed = speedIn;
		func_75248_a( 1 );
	}

	@Override
	public boolean func_75250_a()
	{
		if( theEntityCreature.func_70027_ad() && theEntityCreature.getHatesFire() )
		{
			Vec3 vec3 = RandomPositionGenerator.func_75463_a( theEntityCreature, 5, 4 );

			// A null position makes the check fail, so nothing is started and the old coordinates
			// stay unused.
			if( vec3 == null )
				return false;
			else
			{
				randPosX = vec3.field_72450_a;
				randPosY = vec3.field_72448_b;
				randPosZ = vec3.field_72449_c;
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_75249_e()
	{
		theEntityCreature.func_70661_as().func_75492_a( randPosX, randPosY, randPosZ, speed );
	}

	@Override
	public boolean func_75253_b()
	{
		return !theEntityCreature.func_70661_as().func_75500_f();
	}
}
