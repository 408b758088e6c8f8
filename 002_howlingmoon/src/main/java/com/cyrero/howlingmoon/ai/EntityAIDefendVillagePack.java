/*
 * Chooses an attack target for a were-villager from its village: the nearest village aggressor if
 * it passes the target check, otherwise, on a 1-in-20 roll, the entity returned by the village's
 * attackPlayer. With no village the check returns false.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.WereVillage;
import com.cyrero.howlingmoon.entities.EntityWereVillager;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAIDefendVillagePack extends EntityAITarget
{
	EntityWereVillager wolf;
	EntityLivingBase villageAgressorTarget;

	public EntityAIDefendVillagePack(EntityWereVillager villager)
	{
		super( villager, false, true );
		wolf = villager;
		func_75248_a( 1 );
	}

	@Override
	public boolean func_75250_a()
	{
		WereVillage village = wolf.getVillage();
		if( village == null )
			return false;
		else
		{
			villageAgressorTarget = village.findNearestVillageAggressor( wolf );
			if( !func_75296_a( villageAgressorTarget, false ) )
				if( field_75299_d.func_70681_au().nextInt( 20 ) == 0 )
				{
					villageAgressorTarget = village.attackPlayer( wolf );
					return func_75296_a( villageAgressorTarget, false );
				}
				else
					return false;
			else
				return true;
		}
	}

	@Override
	public void func_75249_e()
	{
		// Uses the target stored by the check method, so that check must have run just before.
		wolf.func_70624_b( villageAgressorTarget );
		super.func_75249_e();
	}
}
