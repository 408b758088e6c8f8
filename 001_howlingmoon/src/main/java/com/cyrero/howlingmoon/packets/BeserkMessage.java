/*
 * Copies a player's berserkTime as one int: the constructor reads it from the given player, write
 * and read move it through the buffer, and process overwrites the receiving player's berserkTime
 * with it instead of adding to it.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class BeserkMessage extends AbstractMessage<BeserkMessage>
{
	private int data;
	
	public BeserkMessage() 
    {
    }
 
    public BeserkMessage(EntityPlayer player) 
    {        
    	data = WerewolfPlayer.get(player).berserkTime;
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
    	
    	props.berserkTime = data;
    }
}
