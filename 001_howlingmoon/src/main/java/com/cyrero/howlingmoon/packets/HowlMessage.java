/*
 * Syncs a player's howlAttention flag as one boolean, which process applies to the receiving
 * player.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class HowlMessage extends AbstractMessage<HowlMessage>
{
	private boolean data;
	
	public HowlMessage() 
    {
    }
 
    public HowlMessage(EntityPlayer player, boolean howlAttention) 
    {        
    	data = howlAttention;
    	
    	// Building the message also sets the sender's own flag, so both ends hold the same value
    	// once the receiver processes it; building one without sending it still changes local
    	// state.
    	WerewolfPlayer.get(player).howlAttention = howlAttention;
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	data = buffer.readBoolean();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeBoolean(data);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
    	props.howlAttention = data;
    }
}
