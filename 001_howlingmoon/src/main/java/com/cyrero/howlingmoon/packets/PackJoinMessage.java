/*
 * Carries the sender's joining-player string and stores it on the receiving player only under the
 * side rule below. AddingPlayerPackMember later parses this same stored string as a UUID.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class PackJoinMessage extends AbstractMessage<PackJoinMessage>
{
	private String idJoin;
	
	public PackJoinMessage() 
    {
    }
 
    public PackJoinMessage(EntityPlayer player) 
    {
    	idJoin = WerewolfPlayer.get(player).getJoiningPlayer();
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	idJoin = buffer.func_150789_c(50);
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.func_150785_a(idJoin);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	// Example: on the client, any string is stored; on the other side, a non-empty string is
    	// dropped and only an empty one clears the stored request.
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
    	// A client may only clear the request to join; the server alone records one.
    	if (side == Side.CLIENT || idJoin.isEmpty()) props.setJoiningPlayer(idJoin);
    }
}
