/*
 * Carries three motion values and, in process, passes them in x, y, z order to player.func_70024_g
 * on the receiving player.
 */
package com.cyrero.howlingmoon.packets;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class ForceMovement extends AbstractMessage.AbstractClientMessage<ForceMovement>
{
	double motionX;
	double motionY;
	double motionZ;
	
	public ForceMovement() 
    {
    }
 
    /**
     * The player argument is not stored; only x, y and z reach the buffer.
     */
    public ForceMovement(EntityPlayer player, double x, double y, double z) 
    {        
    	motionX = x;
    	motionY = y;
    	motionZ = z;
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	// Reads must follow the write order of motionX, motionY, motionZ, since the three doubles
    	// are taken from the buffer one after another.
    	motionX = buffer.readDouble();
    	motionY = buffer.readDouble();
    	motionZ = buffer.readDouble();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeDouble(motionX);
    	buffer.writeDouble(motionY);
    	buffer.writeDouble(motionZ);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	player.func_70024_g(motionX, motionY, motionZ);
    }
}
