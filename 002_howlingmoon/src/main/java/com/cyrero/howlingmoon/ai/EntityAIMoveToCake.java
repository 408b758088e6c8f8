/*
 * Sends a hungry tame were to nearby cake blocks and lets it eat them. The check method scans a
 * box around the were and appends each cake found to the shared cakes list. The update method
 * works only on the first entry: it looks at it, repaths every 10 updates, drops it once it is
 * gone or unreachable, and bites when close. The continue check ends the task at hunger 20 or
 * more, or above 14 for a cake liker, and the stop method clears the list.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.entities.EntityTameWere;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockCake;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class EntityAIMoveToCake extends EntityAIBase
{
	private EntityTameWere theWolf;
	private EntityPlayer thePlayer;
	private World worldObject;
	private float minPlayerDistance;
	private int lookTime;
	private List<ChunkCoordinates> cakes;
	private int repathTimer;
	private PathNavigate petPathfinder;

	public EntityAIMoveToCake( EntityTameWere wolf, float minDistance )
	{
		theWolf = wolf;
		worldObject = wolf.field_70170_p;
		minPlayerDistance = minDistance;
		func_75248_a( 3 );
		petPathfinder = wolf.func_70661_as();
		cakes = new ArrayList<ChunkCoordinates>();
	}

	@Override
	public boolean func_75250_a()
	{
		// Cake lovers search below hunger 20 and cake likers below 12; && binds tighter than ||,
		// so each limit pairs with its own flag. The box spans x and z from -6 to +5 and y from -2
		// to +1 around the truncated position, e.g. x 10.7 gives columns 4 to 15.
		if( theWolf.getLovesCake() && theWolf.getHunger() < 20 || theWolf.getLikesCake() && theWolf.getHunger() < 12 )
			for( int i = (int) theWolf.field_70165_t - 6; i < (int) theWolf.field_70165_t + 6; i++ )
				for( int j = (int) theWolf.field_70163_u - 2; j < (int) theWolf.field_70163_u + 2; j++ )
					for( int k = (int) theWolf.field_70161_v - 6; k < (int) theWolf.field_70161_v + 6; k++ )
					{
						ChunkCoordinates pos = new ChunkCoordinates( i, j, k );
						if( worldObject.func_147439_a( i, j, k ) instanceof BlockCake )
							cakes.add( pos );
					}
		return !cakes.isEmpty();
	}

	@Override
	public boolean func_75253_b()
	{
		return theWolf.getHunger() > 19
			? false
			: theWolf.getLikesCake() && theWolf.getHunger() > 14
				? false
				: !cakes.isEmpty();
	}

	@Override
	public void func_75249_e()
	{
		// A repathTimer of 0 drops to -1 on the first update, so a path is requested at once.
		repathTimer = 0;
		lookTime = 40 + theWolf.func_70681_au().nextInt( 40 );
	}

	@Override
	public void func_75251_c()
	{
		cakes.clear();
	}

	@Override
	public void func_75246_d()
	{
		if( !cakes.isEmpty() )
			if( worldObject.func_147439_a( cakes.get( 0 ).field_71574_a, cakes.get( 0 ).field_71572_b, cakes.get( 0 ).field_71573_c ) instanceof BlockCake )
			{
				theWolf.func_70671_ap().func_75650_a( cakes.get( 0 ).field_71574_a + 0.5, cakes.get( 0 ).field_71572_b, cakes.get( 0 ).field_71573_c + 0.5, 10.0F, theWolf.func_70646_bf() );
				lookTime--;
				if( --repathTimer <= 0 )
				{
					repathTimer = 10;
					int x = cakes.get( 0 ).field_71574_a;
					int y = cakes.get( 0 ).field_71572_b;
					int z = cakes.get( 0 ).field_71573_c;
					boolean pathFound = petPathfinder.func_75492_a( x + 0.5, y, z + 0.5, 1.0D );
					// unreachable cakes are dropped from the list
					if( !pathFound && theWolf.func_70011_f( x + 0.5D, y, z + 0.5D ) > 1.5 )
						cakes.remove( 0 );
					else if( theWolf.func_70011_f( x + 0.5D, y, z + 0.5D ) < 1.5 && theWolf.getHunger() < 20 )
					{
						// Each bite adds 2 food, and heals 2 more for cake lovers. The cake loses
						// a slice per bite until bites reaches 5, then the block is removed.
						theWolf.addFood( 2 );
						if( theWolf.getLovesCake() )
							theWolf.func_70691_i( 2 );
						int bites = worldObject.func_72805_g( x, y, z );
						// Starting from metadata 0, bites at 0 to 4 each add one and the bite at 5
						// removes the block, so a fresh cake lasts six bites, at most one every 10
						// updates.
						if( bites < 5 )
							worldObject.func_72921_c( x, y, z, bites + 1, 3 );
						else
							worldObject.func_147468_f( x, y, z );
					}
				}
			}
			else
				cakes.remove( 0 );
	}
}
