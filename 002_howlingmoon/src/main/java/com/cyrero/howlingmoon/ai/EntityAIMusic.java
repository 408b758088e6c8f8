/*
 * Draws a music-loving tame were to a playing jukebox and keeps it there for a while. The check
 * method needs getLikesMusic, hunger above 10 and a 1-in-120 roll before it scans; it also
 * succeeds whenever the list already holds an entry. The update method looks at the first entry
 * and repaths to it every 10 updates while its metadata is nonzero, and drops it otherwise. The
 * task continues while listenTime is at least 1, hunger is at least 11 and the list is non-empty;
 * the stop method clears the list.
 */
package com.cyrero.howlingmoon.ai;

import com.cyrero.howlingmoon.entities.EntityTameWere;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockJukebox;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public class EntityAIMusic extends EntityAIBase
{
	private EntityTameWere theWolf;
	private EntityPlayer thePlayer;
	private World worldObject;
	private float minPlayerDistance;
	private int lookTime;
	private int listenTime;
	private List<ChunkCoordinates> jukeboxes;
	private int repathTimer;
	private PathNavigate petPathfinder;

	public EntityAIMusic( EntityTameWere wolf, float minDistance )
	{
		theWolf = wolf;
		worldObject = wolf.field_70170_p;
		minPlayerDistance = minDistance;
		func_75248_a( 3 );
		petPathfinder = wolf.func_70661_as();
		jukeboxes = new ArrayList<ChunkCoordinates>();
	}

	@Override
	public boolean func_75250_a()
	{
		if( theWolf.getLikesMusic() && theWolf.getHunger() > 10 )
			if( theWolf.func_70681_au().nextInt( 120 ) == 0 )
				for( int i = (int) theWolf.field_70165_t - 10; i < (int) theWolf.field_70165_t + 11; i++ )
					for( int j = (int) theWolf.field_70163_u - 3; j < (int) theWolf.field_70163_u + 3; j++ )
						for( int k = (int) theWolf.field_70161_v - 10; k < (int) theWolf.field_70161_v + 11; k++ )
						{
							ChunkCoordinates pos = new ChunkCoordinates( i, j, k );
							if( worldObject.func_147439_a( i, j, k ) instanceof BlockJukebox )
							{
								jukeboxes.add( pos );
								return true;
							}
						}
		return !jukeboxes.isEmpty();
	}

	@Override
	public boolean func_75253_b()
	{
		return listenTime < 1 ? false : theWolf.getHunger() < 11 ? false : !jukeboxes.isEmpty();
	}

	@Override
	public void func_75249_e()
	{
		repathTimer = 0;
		lookTime = 40 + theWolf.func_70681_au().nextInt( 40 );
		// listenTime only counts down on updates where the record is playing, so listening lasts
		// 1200 such updates unless hunger falls below 11 or the entry is dropped first.
		listenTime = 1200;
	}

	@Override
	public void func_75251_c()
	{
		jukeboxes.clear();
	}

	@Override
	public void func_75246_d()
	{
		if( !jukeboxes.isEmpty() )
			if( worldObject.func_147439_a( jukeboxes.get( 0 ).field_71574_a, jukeboxes.get( 0 ).field_71572_b, jukeboxes.get( 0 ).field_71573_c ) instanceof BlockJukebox )
			{
				BlockJukebox juke = (BlockJukebox) worldObject.func_147439_a( jukeboxes.get( 0 ).field_71574_a, jukeboxes.get( 0 ).field_71572_b, jukeboxes.get( 0 ).field_71573_c );
				// only stay while a record is playing
				if( worldObject.func_72805_g( jukeboxes.get( 0 ).field_71574_a, jukeboxes.get( 0 ).field_71572_b, jukeboxes.get( 0 ).field_71573_c ) != 0 )
				{
					theWolf.func_70671_ap().func_75650_a( jukeboxes.get( 0 ).field_71574_a + 0.5, jukeboxes.get( 0 ).field_71572_b, jukeboxes.get( 0 ).field_71573_c + 0.5, 10.0F, theWolf.func_70646_bf() );
					lookTime--;
					listenTime--;
					if( --repathTimer <= 0 )
					{
						repathTimer = 10;
						int x = jukeboxes.get( 0 ).field_71574_a;
						int y = jukeboxes.get( 0 ).field_71572_b;
						int z = jukeboxes.get( 0 ).field_71573_c;
						petPathfinder.func_75492_a( x + 0.5, y, z + 0.5, 1.0D );
					}
				}
				else
					jukeboxes.remove( 0 );
			}
			else
				jukeboxes.remove( 0 );
	}
}
