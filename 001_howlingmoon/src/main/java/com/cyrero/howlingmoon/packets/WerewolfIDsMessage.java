/*
 * Carries two ints for a player, taken from getWolfID and getPackID, and writes them back with
 * setWolfID and setPackID. They travel as two ints, id first and then idPack, and process ignores
 * the side.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class WerewolfIDsMessage extends AbstractMessage<WerewolfIDsMessage>
{
    private int id;
    private int idPack;
    	
    public WerewolfIDsMessage() { }

    public WerewolfIDsMessage(EntityPlayer player) 
    {
        this.id = WerewolfPlayer.get(player).getWolfID();
        this.idPack = WerewolfPlayer.get(player).getPackID();
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException 
	{
		// The reads must mirror write. Swapping the two calls would store the pack id as the wolf
		// id.
		this.id = buffer.readInt(); this.idPack = buffer.readInt();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException 
	{
		buffer.writeInt(this.id); buffer.writeInt(this.idPack);
	}

	@Override
	public void process(EntityPlayer player, Side side) 
	{
		WerewolfPlayer.get(player).setWolfID(this.id);
		WerewolfPlayer.get(player).setPackID(this.idPack);
	}
}
