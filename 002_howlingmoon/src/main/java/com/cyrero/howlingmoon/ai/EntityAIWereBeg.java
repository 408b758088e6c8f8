/*
 * Makes an untamed EntityTameWere approach and stare at a nearby player whose howlAttention flag
 * is set. It faces the player every tick and re-requests a path to them every 10 ticks. It stops
 * once the player fails func_70089_S, leaves minPlayerDistance or stops howling, or lookTime runs
 * out after 40 to 79 ticks.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityTameWere;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public class EntityAIWereBeg extends EntityAIBase {
	private EntityTameWere theWolf;
	private EntityPlayer thePlayer;
	private World worldObject;
	private float minPlayerDistance;
	private int lookTime;
	/**
	 * Countdown between path requests; reset to 0 at start so the first tick paths immediately.
	 */
	private int field_75343_h;
	private PathNavigate petPathfinder;
	
	public EntityAIWereBeg(EntityTameWere wolf, float minDistance) {
		this.theWolf = wolf;
		this.worldObject = wolf.field_70170_p;
		this.minPlayerDistance = minDistance;
		this.func_75248_a(3);
		this.petPathfinder = wolf.func_70661_as();
	}
	
	public boolean func_75250_a() {
		// Stored so the other methods reuse this player; null means no player was found within
		// range.
		this.thePlayer = this.worldObject.func_72890_a(this.theWolf, (double)this.minPlayerDistance);
		return this.thePlayer == null ? false : this.hasPlayerHowled(this.thePlayer);
	}
	
	public boolean func_75253_b() {
		// Compares squared distances, so a minPlayerDistance of 8 allows up to 64.
		return !this.thePlayer.func_70089_S() ? false : (this.theWolf.func_70068_e(this.thePlayer) > (double)(this.minPlayerDistance * this.minPlayerDistance) ? false : this.lookTime > 0 && this.hasPlayerHowled(this.thePlayer));
	}
	
	public void func_75249_e() {
		this.field_75343_h = 0;
		// Yields 40 to 79 ticks.
		this.lookTime = 40 + this.theWolf.func_70681_au().nextInt(40);
	}
	
	public void func_75251_c() {
		this.thePlayer = null;
	}
	
	public void func_75246_d() {
		// Aims at the player's position raised by func_70047_e.
		this.theWolf.func_70671_ap().func_75650_a(this.thePlayer.field_70165_t, this.thePlayer.field_70163_u + (double)this.thePlayer.func_70047_e(), this.thePlayer.field_70161_v, 10.0F, (float)this.theWolf.func_70646_bf());
		--this.lookTime;
		
		// Pre-decrement from 0 reaches -1, so the first tick requests a path, then every 10th tick
		// after.
		if (--this.field_75343_h <= 0) {
			this.field_75343_h = 10;
			this.petPathfinder.func_75497_a(this.thePlayer, 1.0D);
		}
	}
	
	private boolean hasPlayerHowled(EntityPlayer player) {
		// Tamed wolves never respond, whatever the howl state.
		return !this.theWolf.isTamed() ? WerewolfPlayer.get(player).howlAttention : false;
	}
}
