/*
 * Sets a player's field_70131_O and rebuilds the bounding box for a given height value, once when
 * the message is built and again in process on the receiving side. The box keeps its minimum
 * corner; field_70130_N is added to the minimum x and z, and data to the minimum y.
 */
package com.cyrero.howlingmoon.packets;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.AxisAlignedBB;

public class SetPlayerHitBox extends AbstractMessage<SetPlayerHitBox>
{
    private float data;
    public SetPlayerHitBox() {}
    public SetPlayerHitBox(EntityPlayer player, float data)
    {
    	this.data = data;
    	// Building the message already changes the local player, so the sender does not need to
    	// call process.
    	player.field_70131_O = data;
    	// Example: minimum corner (10, 64, 5), field_70130_N 0.6 and data 1.8 give a box from (10,
    	// 64, 5) to (10.6, 65.8, 5.6), passed to func_72328_c on the existing box.
    	player.field_70121_D.func_72328_c(AxisAlignedBB.func_72330_a(player.field_70121_D.field_72340_a, player.field_70121_D.field_72338_b, player.field_70121_D.field_72339_c, player.field_70121_D.field_72340_a + player.field_70130_N, player.field_70121_D.field_72338_b + data, player.field_70121_D.field_72339_c + player.field_70130_N));
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		this.data = buffer.readFloat();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeFloat(this.data);
	}

	@Override
	public void process(EntityPlayer player, Side side) {
    	player.field_70131_O = data;
    	player.field_70121_D.func_72328_c(AxisAlignedBB.func_72330_a(player.field_70121_D.field_72340_a, player.field_70121_D.field_72338_b, player.field_70121_D.field_72339_c, player.field_70121_D.field_72340_a + player.field_70130_N, player.field_70121_D.field_72338_b + data, player.field_70121_D.field_72339_c + player.field_70130_N));
	}
}
