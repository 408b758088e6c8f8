/*
 * Asks to move the sender from pack from into pack idPack. Process checks the request against the
 * sender's stored IDs, then sets the new pack ID and moves the player in HowlingWorldData.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class ChangePackID extends AbstractMessage.AbstractServerMessage<ChangePackID>
{
	private int idPack, from;
	
	public ChangePackID() 
    {
    }
 
    public ChangePackID(EntityPlayer player, int idFrom) 
    {
    	// idPack is read from the player's props when the message is built, so the local pack ID
    	// must already hold the destination at that point.
    	idPack = WerewolfPlayer.get(player).getPackID();
    	from = idFrom;
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	idPack = buffer.readInt(); 
    	from = buffer.readInt();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeInt(idPack);
    	buffer.writeInt(from);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	// Example: with pack 5, wolf ID 9 and invitation 12, a move from 5 to 12 or to 9 passes; a
    	// move from 5 to 3, or any move from 4, returns early.
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
    	// A player moves only out of the pack he is in, to his own pack or to the one that invited him.
    	if (from != props.getPackID() || (idPack != props.getWolfID() && (idPack == 0 || idPack != props.getInvitedID()))) return;
    	
    	props.setPackID(idPack);    	
    	
    	HowlingWorldData.forWorld(player.field_70170_p).movePlayer(from, idPack);
    }
}
