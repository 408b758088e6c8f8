/*
 * Defines a plain item that sets only its name and texture.
 */
package com.cyrero.howlingmoon.items;

import net.minecraft.item.Item;

public class ItemWolfFangs extends Item
{
	
	public ItemWolfFangs()
	{
		super();
		this.func_77655_b("howlingmoon_wolfFangs");
		this.func_111206_d("howlingmoon:wolfFangs");
	}
	
}
