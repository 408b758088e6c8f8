/*
 * Carries a player's repelEntities flag as one boolean. The constructor copies the field, write
 * and read move it, and process writes it straight back into repelEntities on the WerewolfPlayer
 * of the player given, without a setter.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class TempRepelEntities extends AbstractMessage<TempRepelEntities>
{
    private boolean data;
    	
    public TempRepelEntities() { }

    public TempRepelEntities(EntityPlayer player) 
    {
        this.data = WerewolfPlayer.get(player).repelEntities;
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
		// Any value that was read is stored, and side is ignored.
		WerewolfPlayer.get(player).repelEntities = this.data;
	}
}
