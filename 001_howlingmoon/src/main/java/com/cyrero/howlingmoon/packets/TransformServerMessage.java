/*
 * Carries a requested transformed state as one boolean and has process decide whether to apply it.
 * The constructor reads getTransformed, write and read move the flag, and process checks it with
 * canTransform before calling setTransformed.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class TransformServerMessage extends AbstractMessage.AbstractServerMessage<TransformServerMessage>
{
    private boolean data;
    	
    public TransformServerMessage() { }

    public TransformServerMessage(EntityPlayer player) 
    {
        this.data = WerewolfPlayer.get(player).getTransformed();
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
		// A form the server does not grant is sent back as it stands.
		WerewolfPlayer props = WerewolfPlayer.get(player);
		// For example, if the flag is currently false, data is true and canTransform(true) returns
		// false, setTransformed(false, side) still runs. The setter is called in both outcomes.
		props.setTransformed(props.canTransform(this.data) ? this.data : props.getTransformed(), side);
	}
}
