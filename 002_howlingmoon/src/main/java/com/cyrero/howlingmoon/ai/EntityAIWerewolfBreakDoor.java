package com.cyrero.howlingmoon.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBreakDoor;

/**
 * Lets a werewolf break the wooden doors on its path, as zombies do.
 */
public class EntityAIWerewolfBreakDoor extends EntityAIBreakDoor
{
	public EntityAIWerewolfBreakDoor( EntityLiving werewolf )
	{
		super( werewolf );
	}
}
