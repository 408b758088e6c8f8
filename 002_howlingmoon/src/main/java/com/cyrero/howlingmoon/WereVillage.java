/*
 * Keeps, for one village pack, a reputation per player name and an in-memory list of entities that
 * attacked it, each stamped with the count last passed to tick. tick must be called regularly, or
 * stamps stop advancing and old aggressors are never dropped. Only the ID and the reputations are
 * written to NBT.
 */
package com.cyrero.howlingmoon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * One of the four village packs (ids 0 to 3): the reputation of each player by name, and the
 * recent aggressors its villagers defend against. Built without a World on the client.
 */
public class WereVillage
{
	private World world;
	private int villageID;
	/**
	 * The count from the latest tick call; a new or renewed aggressor takes it as its time.
	 */
	private int tickCounter;
	private Map<String, Integer> playerReputation = new HashMap<String, Integer>();
	private List<VillageAggressor> villageAggressors = new ArrayList<VillageAggressor>();
	/** Set on every change to save; HowlingWorldData clears it. */
	public boolean dirty;

	public WereVillage()
	{
	}

	public WereVillage(World world, int villageID)
	{
		this.world = world;
		this.villageID = villageID;
	}

	public void setWorld(World world)
	{
		this.world = world;
	}

	/**
	 * Aggressors are forgotten 300 ticks after their last attack, or when they die.
	 */
	public void tick(int tickCounter)
	{
		this.tickCounter = tickCounter;
		Iterator<VillageAggressor> iterator = this.villageAggressors.iterator();

		while(iterator.hasNext())
		{
			VillageAggressor aggressor = iterator.next();

			// With an attack stamped at 1000, the entry goes on the first tick with a count of
			// 1301 or more, or at once if the entity is dead. Because of Math.abs, a count more
			// than 300 below the stamp also drops it.
			if(!aggressor.entity.func_70089_S() || Math.abs(this.tickCounter - aggressor.time) > 300)
			{
				iterator.remove();
			}
		}
	}

	public void addOrRenewAgressor(EntityLivingBase entity)
	{
		for(VillageAggressor aggressor : this.villageAggressors)
		{
			// Entities are matched by identity, so each attacker keeps a single entry and only its
			// time is renewed.
			if(aggressor.entity == entity)
			{
				aggressor.time = this.tickCounter;
				return;
			}
		}

		this.villageAggressors.add(new VillageAggressor(entity, this.tickCounter));
	}

	public EntityLivingBase findNearestVillageAggressor(EntityLivingBase entity)
	{
		double distance = Double.MAX_VALUE;
		EntityLivingBase nearest = null;

		for(VillageAggressor aggressor : this.villageAggressors)
		{
			double d = aggressor.entity.func_70068_e(entity);

			// Distances are squared. With <=, a tie goes to the later entry, and an empty list
			// returns null.
			if(d <= distance)
			{
				nearest = aggressor.entity;
				distance = d;
			}
		}

		return nearest;
	}

	/**
	 * The nearest player whose reputation with this village is too low, or null.
	 */
	public EntityPlayer attackPlayer(EntityLivingBase entity)
	{
		double distance = Double.MAX_VALUE;
		EntityPlayer nearest = null;

		for(Object object : this.world.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer)object;

			// The bound is inclusive: -25 qualifies and -24 does not. A player with no entry
			// counts as 0 and is never chosen.
			if(this.getReputationForPlayer(player.func_70005_c_()) <= -25)
			{
				double d = player.func_70068_e(entity);

				if(d <= distance)
				{
					nearest = player;
					distance = d;
				}
			}
		}

		return nearest;
	}

	public int getReputationForPlayer(String name)
	{
		Integer reputation = this.playerReputation.get(name);
		return reputation == null ? 0 : reputation.intValue();
	}

	/**
	 * Adds the amount to the player's reputation, kept within -50 to 100, and returns the result.
	 */
	public int setReputationForPlayer(String name, int amount)
	{
		// From 90, adding 20 gives 100; from -40, adding -30 gives -50. The village is marked
		// dirty even when clamping leaves the value unchanged.
		int reputation = Math.max(-50, Math.min(this.getReputationForPlayer(name) + amount, 100));
		this.playerReputation.put(name, reputation);
		this.dirty = true;
		return reputation;
	}

	public void readWereVillageDataFromNBT(NBTTagCompound tag)
	{
		this.villageID = tag.func_74762_e("ID");
		NBTTagList tagList = tag.func_150295_c("Players", 10);

		for(int i = 0; i < tagList.func_74745_c(); ++i)
		{
			NBTTagCompound playerTag = tagList.func_150305_b(i);
			// Entries are merged into the current map, which is not cleared first, so stored names
			// take their saved value and all other names stay as they were.
			this.playerReputation.put(playerTag.func_74779_i("Name"), playerTag.func_74762_e("S"));
		}
	}

	public void writeWereVillageDataToNBT(NBTTagCompound tag)
	{
		tag.func_74768_a("ID", this.villageID);
		NBTTagList tagList = new NBTTagList();

		for(Map.Entry<String, Integer> entry : this.playerReputation.entrySet())
		{
			NBTTagCompound playerTag = new NBTTagCompound();
			playerTag.func_74778_a("Name", entry.getKey());
			playerTag.func_74768_a("S", entry.getValue().intValue());
			tagList.func_74742_a(playerTag);
		}

		tag.func_74782_a("Players", tagList);
	}

	class VillageAggressor
	{
		public EntityLivingBase entity;
		public int time;

		VillageAggressor(EntityLivingBase entity, int time)
		{
			this.entity = entity;
			this.time = time;
		}
	}
}
