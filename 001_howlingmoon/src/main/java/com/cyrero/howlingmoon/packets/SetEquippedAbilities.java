/*
 * Carries a player's two equipped ability slots: the constructor copies them from the sender's
 * WerewolfPlayer, and process overwrites both slots on the receiving player's WerewolfPlayer. Slot
 * values are stored as received, with no bounds applied.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class SetEquippedAbilities extends AbstractMessage.AbstractServerMessage<SetEquippedAbilities>
{
    private int abilitySlot1;
    private int abilitySlot2;

    public SetEquippedAbilities() {}
    public SetEquippedAbilities(EntityPlayer player)
    {
        this.abilitySlot1 = WerewolfPlayer.get(player).abilitySlot1;
        this.abilitySlot2 = WerewolfPlayer.get(player).abilitySlot2;
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		// Read order matches write order: slot 1, then slot 2.
		this.abilitySlot1 = buffer.readInt();
		this.abilitySlot2 = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(this.abilitySlot1);
		buffer.writeInt(this.abilitySlot2);
	}

	@Override
	public void process(EntityPlayer player, Side side) {
        WerewolfPlayer.get(player).abilitySlot1 = this.abilitySlot1;
        WerewolfPlayer.get(player).abilitySlot2 = this.abilitySlot2;
	}
}
