/*
 * Carries an invited pack ID as one int taken from the sender's getInvitedID. Process stores it on
 * the receiving player only under the side rule below.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class PackInviteMessage extends AbstractMessage<PackInviteMessage>
{
	private int idInvite;
	
	public PackInviteMessage() 
    {
    }
 
    public PackInviteMessage(EntityPlayer player) 
    {
    	idInvite = WerewolfPlayer.get(player).getInvitedID();
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	idInvite = buffer.readInt();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeInt(idInvite);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	// Example: on the client, idInvite 12 is stored; on the other side, 12 is ignored while 0
    	// clears the invitation.
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
    	// A client may only turn its invitation down; the server alone invites.
    	if (side == Side.CLIENT || idInvite == 0) props.setInvitedID(idInvite);
    }
}
