/*
 * A right-click starts a 32-tick drink, and when the use ends func_77654_b takes one potion,
 * changes the werewolf state on the server only, and hands back an Items.field_151069_bo stack. A
 * werewolf leaves its transformed state, loses its savagery and stops being a werewolf. Otherwise
 * a nonzero infection is reset.
 */
package com.cyrero.howlingmoon.items;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SyncDisplayRageMessage;
import com.cyrero.howlingmoon.packets.SyncInfectedMessage;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Drunk like ItemCalmingPotion: a werewolf becomes human again, an infected human is cured.
 */
public class ItemCurePotion extends Item
{
	public ItemCurePotion()
	{
		super();
		this.func_77625_d(1);
		this.func_77655_b("howlingmoon_curePotion");
		this.func_111206_d("howlingmoon:curePotion");
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
	{
		if (!player.field_71075_bZ.field_75098_d)
		{
			--itemStack.field_77994_a;
		}

		if (!world.field_72995_K)
		{
			WerewolfPlayer props = WerewolfPlayer.get(player);

			if (props.getWerewolf())
			{
				props.setTransformedServer(false);
				props.setSavagery(0, Side.SERVER);
				props.setWerewolf(false);
			}
			else if (props.infected > 0)
			{
				props.infected = 0;
				// These fields are set directly, so each change goes to the player's own client in
				// its own message; the cast holds because this branch runs only on the server.
				PacketDispatcher.sendTo(new SyncInfectedMessage(player), (EntityPlayerMP) player);
				props.displayRage = false;
				PacketDispatcher.sendTo(new SyncDisplayRageMessage(player), (EntityPlayerMP) player);
			}
		}

		if (!player.field_71075_bZ.field_75098_d)
		{
			// When the drink used up the last item, the bottle replaces the stack; otherwise the
			// bottle goes into the inventory and the smaller stack is kept.
			if (itemStack.field_77994_a <= 0)
			{
				return new ItemStack(Items.field_151069_bo);
			}

			player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
		}

		return itemStack;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		player.func_71008_a(itemStack, this.func_77626_a(itemStack));
		return itemStack;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.drink;
	}

}
