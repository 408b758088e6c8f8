/*
 * Sends a player's climb flag as one boolean, built from getClimb on the sending side and applied
 * with setClimb to the receiving player, replacing the earlier value.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class ClientClimbMessage extends AbstractMessage.AbstractClientMessage<ClientClimbMessage>
{
	private boolean climb;
	
	public ClientClimbMessage() 
    {
    }
 
    public ClientClimbMessage(EntityPlayer player) 
    {        
    	climb = WerewolfPlayer.get(player).getClimb();
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	// Read and write each handle exactly one boolean, so any added field must be written and
    	// read in the same order.
    	climb = buffer.readBoolean();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeBoolean(climb);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
    	props.setClimb(climb);
    }
}
