/*
 * Carries a sound string. Process calls player.field_70170_p.func_72956_a with the receiving
 * player, that string and two fixed 1F values.
 */
package com.cyrero.howlingmoon.packets;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class PlaySoundPacket extends AbstractMessage.AbstractServerMessage<PlaySoundPacket>
{
	private String data;
	
	public PlaySoundPacket() 
    {
    }
 
    /**
     * The player argument is not kept; only the string reaches the buffer, so process uses
     * whichever player receives it.
     */
    public PlaySoundPacket(EntityPlayer player, String sound) 
    {        
    	data = sound;
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	data = buffer.func_150789_c(30);
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.func_150785_a(data);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	player.field_70170_p.func_72956_a(player, data, 1F, 1F);
    }
}
