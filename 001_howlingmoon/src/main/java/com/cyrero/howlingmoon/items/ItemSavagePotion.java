/*
 * Defines a drinkable potion with damage values 0 and 1 that raises a werewolf's savagery and can
 * turn a creative-mode player into a werewolf. Drinking takes 32 ticks from the right-click. When
 * it finishes, one potion is consumed outside creative mode, the effect applies on the server, and
 * a glass bottle is returned.
 */
package com.cyrero.howlingmoon.items;

import com.cyrero.howlingmoon.WerewolfPlayer;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemSavagePotion extends Item
{
	public ItemSavagePotion()
	{
		super();
		this.func_77625_d(1);
		this.func_77627_a(true);
		this.func_77655_b("howlingmoon_savagePotion");
		this.func_111206_d("howlingmoon:savagePotion");
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs creativeTabs, List list)
	{
		for (int i = 0; i < 2; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return this.func_77658_a() + "_" + stack.func_77960_j();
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
				// damage 0 is the weak potion
				if (itemStack.func_77960_j() == 0)
				{
					// Savagery rises by 125 for damage 0 and by 2500 for any other damage value.
					props.addSavagery(125);
				}
				else
				{
					props.addSavagery(2500);
				}
			}
			else if (player.field_71075_bZ.field_75098_d && props.infected != -1)
			{
				props.setWerewolf(true);
			}
			else
			{
				player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.noeffect")));
			}
		}

		if (!player.field_71075_bZ.field_75098_d)
		{
			// Once the single potion is used up, the empty bottle replaces it in hand; otherwise
			// the bottle is added to the inventory.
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
