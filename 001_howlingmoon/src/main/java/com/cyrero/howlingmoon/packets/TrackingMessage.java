/*
 * Bundles one player's transformed flag, texture, model, the float field_70131_O and the id from
 * func_145782_y. process does not change the player it is given; it looks the id up through
 * Minecraft.func_71410_x().field_71441_e and updates the entity found there.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class TrackingMessage extends AbstractMessage.AbstractClientMessage<TrackingMessage>
{
    private boolean transformed;
    private int playerID;
    private int texture;
    private int model;
    private float height;

    public TrackingMessage() { }

    public TrackingMessage(EntityPlayer player)
    {
        this.transformed = WerewolfPlayer.get(player).getTransformed();
        this.playerID = player.func_145782_y();
        this.texture = WerewolfPlayer.get(player).getTexture();
        this.model = WerewolfPlayer.get(player).getModel();
        this.height = player.field_70131_O;
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException 
	{
		// The field order must match write: a boolean, three ints, then a float. Changing only one
		// side shifts every later value.
		this.transformed = buffer.readBoolean();
		this.playerID = buffer.readInt();
        this.texture = buffer.readInt();
        this.model = buffer.readInt();
        this.height = buffer.readFloat();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException 
	{
		buffer.writeBoolean(this.transformed);
		buffer.writeInt(this.playerID);
		buffer.writeInt(this.texture);
		buffer.writeInt(this.model);
		buffer.writeFloat(this.height);
	}

	@Override
	public void process(EntityPlayer player, Side side) 
	{
		// Skips the whole update when field_71441_e is null, and again when nothing matches the
		// id, so the message is dropped in either case.
		if(Minecraft.func_71410_x().field_71441_e != null)
		{
			EntityPlayer playerC = (EntityPlayer)Minecraft.func_71410_x().field_71441_e.func_73045_a(this.playerID);
			if(playerC != null)
			{
				// Texture and model use the one-argument setters, while setTransformed also gets
				// the side.
				WerewolfPlayer.get(playerC).setTexture(this.texture);
				WerewolfPlayer.get(playerC).setModel(this.model);
				WerewolfPlayer.get(playerC).setTransformed(this.transformed, side);
				
				playerC.field_70131_O = this.height;
			}
		}
	}
}
