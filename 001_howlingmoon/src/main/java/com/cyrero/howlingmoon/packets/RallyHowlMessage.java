/*
 * Stores the sender's rally value on the receiver's props, then scans the entities in a cube
 * around that player and raises rally for pack allies. EntityWere sharing the pack ID get 300, and
 * players sharing it get 600.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityWere;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.AxisAlignedBB;

public class RallyHowlMessage extends AbstractMessage.AbstractServerMessage<RallyHowlMessage>
{
	private int data;
	
	public RallyHowlMessage() 
    {
    }
 
    public RallyHowlMessage(EntityPlayer player) 
    {        
    	data = WerewolfPlayer.get(player).rally;
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	data = buffer.readInt();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeInt(data);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
    	props.rally = data;
    	
    	// A range of 16 spans a 32-block cube centred on the player, running from minus 16 to plus
    	// 16 on each axis.
    	int range = 16;
    	
    	List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a((player.field_70165_t - range), (player.field_70163_u - range), (player.field_70161_v - range), (player.field_70165_t + range), (player.field_70163_u + range), (player.field_70161_v + range)));
		
		for (Entity e : entities)
		{
			if(e instanceof EntityWere)
			{			
				if(props.getPackID() == ((EntityWere)e).getPackID()) //wolfpack ally
				{				
	    			((EntityWere)e).rally = 300;    			
				}
			}
			else if(e instanceof EntityPlayer)
			{
				// The sender is an EntityPlayer with its own pack ID, so if the returned list
				// includes it, the rally set from data above is replaced by 600.
				if(props.getPackID() == WerewolfPlayer.get((EntityPlayer)e).getPackID()) //wolfpack ally
				{
					WerewolfPlayer.get((EntityPlayer)e).rally = 600;
				}
			}
		}
    }
}
