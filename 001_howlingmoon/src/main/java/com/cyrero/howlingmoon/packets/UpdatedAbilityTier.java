/*
 * Moves a pair of ints, taken from getUpdatedSavA and getUpdatedSavT, and stores them with the
 * matching setters in process. Both are written and read in the same order, ability first and then
 * tier, and process ignores the side.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class UpdatedAbilityTier extends AbstractMessage.AbstractClientMessage<UpdatedAbilityTier>
{
    private int ability;
    private int tier;

    public UpdatedAbilityTier() { }

    public UpdatedAbilityTier(EntityPlayer player)
    {
        this.ability = WerewolfPlayer.get(player).getUpdatedSavA();
        this.tier = WerewolfPlayer.get(player).getUpdatedSavT();
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException 
	{
		this.ability = buffer.readInt();
        this.tier = buffer.readInt();
	}
	
	@Override
	protected void write(PacketBuffer buffer) throws IOException 
	{
		buffer.writeInt(this.ability);
		buffer.writeInt(this.tier);
	}

	@Override
	public void process(EntityPlayer player, Side side) 
	{
		// Neither value is range-checked, so process stores whatever ints were read.
		WerewolfPlayer.get(player).setUpdatedSavA(this.ability);
		WerewolfPlayer.get(player).setUpdatedSavT(this.tier);
	}
}
