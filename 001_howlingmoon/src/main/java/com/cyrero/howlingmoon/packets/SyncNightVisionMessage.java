/*
 * Carries one player's night-vision flag as a single boolean. The player constructor takes it from
 * getNightVisionOn, write and read move it through the buffer, and process stores it with
 * setNightVisionOn on the WerewolfPlayer of the player handed in.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class SyncNightVisionMessage extends AbstractMessage<SyncNightVisionMessage>
{
    private boolean data;
    	
    /**
     * Leaves data false until read fills it from the buffer.
     */
    public SyncNightVisionMessage() { }

    public SyncNightVisionMessage(EntityPlayer player) 
    {
        this.data = WerewolfPlayer.get(player).getNightVisionOn();
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException 
	{
		this.data = buffer.readBoolean();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException 
	{
		buffer.writeBoolean(this.data);
	}

	@Override
	public void process(EntityPlayer player, Side side) 
	{
		WerewolfPlayer.get(player).setNightVisionOn(this.data);
	}
}
