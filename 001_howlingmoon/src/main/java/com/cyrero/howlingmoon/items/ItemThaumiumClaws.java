/*
 * Defines claws made from Thaumcraft's thaumium tool material. They take that material's
 * enchantability and always accept enchanted books.
 */
package com.cyrero.howlingmoon.items;

import cpw.mods.fml.common.Optional;

import net.minecraft.item.ItemStack;

import thaumcraft.api.IRepairable;
import thaumcraft.api.ThaumcraftApi;

/**
 * The repair interface is optional and is stripped when Thaumcraft is not loaded.
 */
@Optional.Interface(modid = "Thaumcraft", iface = "thaumcraft.api.IRepairable", striprefs = true)
public class ItemThaumiumClaws extends ItemClaws implements IRepairable
{
	public ItemThaumiumClaws(String unlocalizedName)
	{
		super(unlocalizedName, ThaumcraftApi.toolMatThaumium, 0.0F);
	}
	
	@Override
	public int func_77619_b() {
		return ThaumcraftApi.toolMatThaumium.func_77995_e();
	}
	
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
    	return true;
    }
    
}
