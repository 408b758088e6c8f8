/*
 * Client-to-server request to set a tame werewolf's sitting flag. write and read handle the same
 * fields in the same order, boolean then int, and must stay matched. process looks the id up in
 * the player's world and applies the flag only when it resolves to an EntityTameWere.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.EntityTameWere;

import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class SetSittingServerMessage extends AbstractMessage.AbstractServerMessage<SetSittingServerMessage>
{
	private boolean data;
	private int entityID;

    // Empty constructor required by FML.
    public SetSittingServerMessage() { }

    public SetSittingServerMessage(EntityTameWere entity)
    {
        // The toggle is computed on the client when sent, so the server sets this value rather
        // than flipping its own copy; two presses before the client sees the change both send the
        // same value.
        this.data = !entity.isSitting();
        this.entityID = entity.func_145782_y();
    }

    @Override
    protected void read(PacketBuffer buffer) throws IOException
    {
        data = buffer.readBoolean();
        entityID = buffer.readInt();
    }

    @Override
    protected void write(PacketBuffer buffer) throws IOException
    {
        buffer.writeBoolean(data);
        buffer.writeInt(entityID);
    }

    @Override
    public void process(EntityPlayer player, Side side)
    {
    	if (player.field_70170_p != null)
    	{
	        Entity target = player.field_70170_p.func_73045_a(entityID);
	        if (target instanceof EntityTameWere)
	        {
	        	EntityTameWere entity = (EntityTameWere)target;
	        	entity.setSitting(data);
	        }
    	}
    }
}
