package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.WerewolfPlayer;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Targets the nearest entity of the given class, as the vanilla task does, but never a player
 * who is a werewolf.
 */
public class EntityAINearestNonWerewolfTarget extends EntityAINearestAttackableTarget
{
	private static final IEntitySelector notWerewolf = new IEntitySelector()
	{
		public boolean func_82704_a( Entity entity )
		{
			return !( entity instanceof EntityPlayer ) || !WerewolfPlayer.get( (EntityPlayer) entity ).getWerewolf();
		}
	};

	public EntityAINearestNonWerewolfTarget( EntityCreature creature, Class targetClass, int chance, boolean checkSight )
	{
		super( creature, targetClass, chance, checkSight, false, notWerewolf );
	}
}
