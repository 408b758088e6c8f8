/*
 * Carries a pack name as a string. Process resets the sender's pack name to its default when the
 * string is empty, and otherwise renames the pack keyed by the sender's wolf ID.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class ChangePackName extends AbstractMessage.AbstractServerMessage<ChangePackName>
{
	private String name;
	
	public ChangePackName() 
    {
    }
 
    public ChangePackName(String packName) 
    {
    	name = packName;
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	name = buffer.func_150789_c(35);
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.func_150785_a(name);
    }
 
	@Override
	public void process(EntityPlayer player, final Side side) 
    {
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
    	// The rename always targets props.getWolfID(), so a player can rename only the pack whose
    	// ID equals his own wolf ID; wolf ID 7, for example, renames pack 7.
    	if(name.equals("")) //default name if empty    	
    		HowlingWorldData.forWorld(player.field_70170_p).setDefaultPackName(player);
    	else     	
        	HowlingWorldData.forWorld(player.field_70170_p).renamePack(props.getWolfID(), name);
    }
}
