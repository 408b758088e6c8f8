/*
 * Carries the chosen trade index from a client's trade window to the server, which applies it to
 * the container that player has open.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.ContainerWereVillager;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

/**
 * The trade chosen in a were villager's window, for the server's copy of that window.
 */
public class SetTradeServerMessage extends AbstractMessage.AbstractServerMessage<SetTradeServerMessage> {

	private int index;
	
	public SetTradeServerMessage() {}
	public SetTradeServerMessage(int index) {
		this.index = index;
	}
	
	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		// Read as a 4-byte int, matching what write puts out.
		this.index = buffer.readInt();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(this.index);
	}
	
	@Override
	public void process(EntityPlayer player, Side side) {
		// The message is dropped if another container is open. On the server setCurrentRecipeIndex
		// sends nothing back, and an index past the list end only empties the result slot.
		if (player.field_71070_bA instanceof ContainerWereVillager) {
			((ContainerWereVillager)player.field_71070_bA).setCurrentRecipeIndex(this.index);
		}
	}
}
