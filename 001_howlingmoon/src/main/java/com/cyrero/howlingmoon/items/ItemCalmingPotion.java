/*
 * Defines a drinkable potion with two variants, damage values 0 and 1, that lowers a werewolf's
 * savagery or cures an infected non-werewolf. Right-clicking starts a 32-tick drink. When it
 * finishes, func_77654_b consumes one potion outside creative mode, applies the effect on the
 * server and hands back a glass bottle. Each variant gets its own unlocalized name by appending
 * its damage value.
 */
package com.cyrero.howlingmoon.items;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SyncDisplayRageMessage;
import com.cyrero.howlingmoon.packets.SyncInfectedMessage;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemCalmingPotion extends Item
{
	public ItemCalmingPotion()
	{
		super();
		this.func_77625_d(1);
		this.func_77627_a(true);
		this.func_77655_b("howlingmoon_calmingPotion");
		this.func_111206_d("howlingmoon:calmingPotion");
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
	{
		// Both variants, damage 0 and 1, are listed in the creative tab.
		for (int i = 0; i < 2; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Example: damage 1 gives the base unlocalized name followed by "_1".
		return this.func_77658_a() + "_" + stack.func_77960_j();
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
	{
		if (!player.field_71075_bZ.field_75098_d)
		{
			// The count drops before the effect is applied, so the bottle step below can tell
			// whether the stack is now empty.
			--itemStack.field_77994_a;
		}

		if (!world.field_72995_K)
		{
			WerewolfPlayer props = WerewolfPlayer.get(player);

			if (props.getWerewolf())
			{
				// a werewolf only loses savagery; damage 0 is the weak potion
				if (itemStack.func_77960_j() == 0)
				{
					// Savagery falls by 125 for damage 0 and by 2500 for any other damage value.
					props.addSavagery(-125);
				}
				else
				{
					props.addSavagery(-2500);
				}
			}
			else if (props.infected > 0)
			{
				props.infected = 0;
				PacketDispatcher.sendTo(new SyncInfectedMessage(player), (EntityPlayerMP) player);
				props.displayRage = false;
		        PacketDispatcher.sendTo(new SyncDisplayRageMessage(player), (EntityPlayerMP) player);
		        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.calmingcure")));
			}
		}

		if (!player.field_71075_bZ.field_75098_d)
		{
			// With the stack size of 1, the stack is now empty, so the bottle replaces it in hand;
			// otherwise the bottle goes into the inventory.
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
		// This only starts the use. The effect arrives when the 32-tick use completes.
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
