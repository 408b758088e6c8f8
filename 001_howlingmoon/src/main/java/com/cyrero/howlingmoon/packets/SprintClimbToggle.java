/*
 * Carries the player's sprint-climb setting as an int: the constructor reads it from the sender's
 * WerewolfPlayer, and process stores it through setSprintClimb on the receiving player's
 * WerewolfPlayer.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class SprintClimbToggle extends AbstractMessage.AbstractServerMessage<SprintClimbToggle> {

    private int data;
    public SprintClimbToggle() {}
    public SprintClimbToggle(EntityPlayer player) {
    	// The value is read when the message is built, so changes made after that are not sent.
    	this.data = WerewolfPlayer.get(player).getSprintClimb();
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		this.data = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(this.data);
	}

	@Override
	public void process(EntityPlayer player, Side side) {
    	WerewolfPlayer.get(player).setSprintClimb(this.data);
	}
}
