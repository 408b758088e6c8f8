package com.cyrero.howlingmoon.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * Claw weapons: they hit, wear and enchant as a sword of their tool material. The float the
 * subclasses pass has no use in the tree.
 */
public class ItemClaws extends ItemSword
{
	public ItemClaws(String unlocalizedName, Item.ToolMaterial material, float f)
	{
		super(material);
		this.func_77655_b("howlingmoon_" + unlocalizedName);
		this.func_111206_d("howlingmoon:" + unlocalizedName);
	}

}
