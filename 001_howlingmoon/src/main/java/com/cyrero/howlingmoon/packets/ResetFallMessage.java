/*
 * Carries the sender's field_70181_x as one double. Process writes it onto the receiving player
 * and sets field_70143_R to 0.
 */
package com.cyrero.howlingmoon.packets;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class ResetFallMessage extends AbstractMessage.AbstractServerMessage<ResetFallMessage> 
{
	private double data;
		
	public ResetFallMessage() 
    {
    }
 
    public ResetFallMessage(EntityPlayer player) 
    {        
    	data = player.field_70181_x;
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	data = buffer.readDouble();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeDouble(data);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	// The two assignments are independent: the double is copied back exactly, while
    	// field_70143_R is reset whatever value was sent.
    	player.field_70181_x = data;
    	player.field_70143_R = 0;
    }
}
