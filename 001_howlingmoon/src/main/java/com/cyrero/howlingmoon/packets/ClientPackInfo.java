/*
 * Ships the whole HowlingWorldData as one NBT compound. The constructor fills a fresh compound
 * through func_76187_b, and the buffer carries it with func_150786_a and func_150793_b. Process
 * then hands it to func_76184_a on the instance that forWorld returns for the receiver's
 * player.field_70170_p.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.HowlingWorldData;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class ClientPackInfo extends AbstractMessage.AbstractClientMessage<ClientPackInfo>
{
	private NBTTagCompound data; 
	
	public ClientPackInfo() 
    {
    }
 
    public ClientPackInfo(HowlingWorldData howlingData) 
    {        
    	data = new NBTTagCompound();
		howlingData.func_76187_b(data);
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	data = buffer.func_150793_b();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.func_150786_a(data);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	// The instance is looked up at process time, so the data lands in whatever forWorld
    	// returns for the receiving player's world.
    	HowlingWorldData howlingData = HowlingWorldData.forWorld(player.field_70170_p);    	
    	howlingData.func_76184_a(data);
    }
}
