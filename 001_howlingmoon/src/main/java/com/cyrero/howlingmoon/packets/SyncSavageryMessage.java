/*
 * Syncs a player's savagery value as one int. The constructor reads getSavagery, write and read
 * move the int, and process hands it to setSavagery together with the side the message was handled
 * on.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class SyncSavageryMessage extends AbstractMessage<SyncSavageryMessage>
{
    private int data;
    	
    public SyncSavageryMessage() { }

    public SyncSavageryMessage(EntityPlayer player) 
    {
        this.data = WerewolfPlayer.get(player).getSavagery();
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException 
	{
		this.data = buffer.readInt();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException 
	{
		buffer.writeInt(this.data);
	}

	@Override
	public void process(EntityPlayer player, Side side) 
	{
		// No range check is made here, so any int that was read is passed on along with the side.
		WerewolfPlayer.get(player).setSavagery(this.data, side);
	}
}
