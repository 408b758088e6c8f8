package com.cyrero.howlingmoon;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class HMCreativeTab extends CreativeTabs {
	
	public static HMCreativeTab INSTANCE = new HMCreativeTab();
	
	public HMCreativeTab() {
		super("howlingmoon");
	}
	
	@Override
	public ItemStack func_151244_d() {
		return new ItemStack(Werewolf.lycanthropeBook);
	}
	
	@Override
	/**
	 * Gets the Item that will be used as the icon in the tab.
	 */
	public Item func_78016_d() {
		// The icon is taken from func_151244_d, so changing that stack also changes the icon item.
		return func_151244_d().func_77973_b();
	}
	
}
