package com.cyrero.howlingmoon.items;

import com.cyrero.howlingmoon.Werewolf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The guide book: a right-click opens its screen (GUI id GUIBOOK), which exists on the client only.
 */
public class ItemLycanthropeBook extends Item
{
	public ItemLycanthropeBook()
	{
		super();
		this.func_77625_d(1);
		this.func_77655_b("howlingmoon_lycanthropeBook");
		this.func_111206_d("howlingmoon:lycanthropeBook");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		if (world.field_72995_K)
		{
			player.openGui(Werewolf.instance, Werewolf.GUIBOOK, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
		return itemStack;
	}

}
