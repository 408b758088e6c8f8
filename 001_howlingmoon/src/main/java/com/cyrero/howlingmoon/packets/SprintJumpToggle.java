/*
 * Carries the player's sprint-jump setting as an int: the constructor reads it from the sender's
 * WerewolfPlayer, and process stores it through setSprintJump on the receiving player's
 * WerewolfPlayer.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class SprintJumpToggle extends AbstractMessage.AbstractServerMessage<SprintJumpToggle> {

    private int data;
    public SprintJumpToggle() {}
    public SprintJumpToggle(EntityPlayer player) {
    	// The value is read when the message is built, so changes made after that are not sent.
    	this.data = WerewolfPlayer.get(player).getSprintJump();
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
    	WerewolfPlayer.get(player).setSprintJump(this.data);
	}
}
