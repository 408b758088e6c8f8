/*
 * Sets a tame were's sitting state by entity ID. The constructor stores the opposite of the
 * entity's current state, so sending it toggles. process finds the entity in the player's world
 * and applies the state; when it is sitting, process also records the entity in the player's
 * packFollowers and sends SyncHowlSummon back.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityTameWere;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;

public class SetSittingServerMessage extends AbstractMessage.AbstractServerMessage<SetSittingServerMessage> {

	private boolean sitting;
	private int entityID;
	
	public SetSittingServerMessage() {}
	public SetSittingServerMessage(EntityTameWere entity) {
		this.sitting = !entity.isSitting();
		this.entityID = entity.func_145782_y();
	}
	
	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		this.sitting = buffer.readBoolean();
		this.entityID = buffer.readInt();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeBoolean(this.sitting);
		buffer.writeInt(this.entityID);
	}
	
	@Override
	public void process(EntityPlayer player, Side side) {
		if (player.field_70170_p != null) {
			// IDs that find nothing, or find an entity that is not an EntityTameWere, are ignored.
			Entity found = player.field_70170_p.func_73045_a(this.entityID);
			if (found instanceof EntityTameWere) {
				EntityTameWere entity = (EntityTameWere)found;
				entity.setSitting(this.sitting);
				// A were told to sit joins the followers that the summon howl calls.
				WerewolfPlayer props = WerewolfPlayer.get(player);
				// The contains check keeps duplicate IDs out of packFollowers; standing up does
				// not remove the ID.
				if (this.sitting && !props.packFollowers.contains(this.entityID)) {
					props.packFollowers.add(this.entityID);
					// The cast assumes the player is an EntityPlayerMP.
					PacketDispatcher.sendTo(new SyncHowlSummon(player), (EntityPlayerMP)player);
				}
			}
		}
	}
}
