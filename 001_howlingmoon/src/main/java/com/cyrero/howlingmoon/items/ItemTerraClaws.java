package com.cyrero.howlingmoon.items;

import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;

/**
 * Claws of terrasteel (Botania); the tool material is the mod's own, as Botania's API is not used.
 */
public class ItemTerraClaws extends ItemClaws
{
	public static final Item.ToolMaterial toolMatTerrasteel = EnumHelper.addToolMaterial("TERRASTEEL", 4, 2300, 9.0F, 3.0F, 26);

	public ItemTerraClaws(String unlocalizedName)
	{
		super(unlocalizedName, toolMatTerrasteel, 0.0F);
	}

}
