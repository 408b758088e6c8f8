/*
 * Sends a player's WerewolfPlayer state as one NBTTagCompound. The constructor has saveNBTData
 * fill a fresh compound, write and read move that compound through the buffer, and process hands
 * it to loadNBTData, so both ends rely on the tag layout that saveNBTData produces.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class SyncWerewolfPropsMessage extends AbstractMessage.AbstractClientMessage<SyncWerewolfPropsMessage> 
{
    private NBTTagCompound data;
    	
    /**
     * Leaves data null until read replaces it with the compound from the buffer.
     */
    public SyncWerewolfPropsMessage() { }

    public SyncWerewolfPropsMessage(EntityPlayer player) 
    {
        this.data = new NBTTagCompound();
        WerewolfPlayer.get(player).saveNBTData(this.data);
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException 
	{
		this.data = buffer.func_150793_b();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException 
	{
		buffer.func_150786_a(this.data);
	}

	@Override
	public void process(EntityPlayer player, Side side) 
	{
		// The whole compound is loaded in one call, instead of one value per message as the
		// single-field Sync messages do.
		WerewolfPlayer.get(player).loadNBTData(this.data);
	}
}
