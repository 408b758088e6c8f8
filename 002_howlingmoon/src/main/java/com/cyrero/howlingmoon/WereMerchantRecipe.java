package com.cyrero.howlingmoon;

import net.minecraft.item.ItemStack;

/**
 * One trade of a were villager: one or two stacks to pay (the second may be null) for one stack.
 */
public class WereMerchantRecipe
{
	private ItemStack itemToBuy;
	private ItemStack secondItemToBuy;
	private ItemStack itemToSell;

	public WereMerchantRecipe(ItemStack buy, ItemStack sell)
	{
		this(buy, null, sell);
	}

	public WereMerchantRecipe(ItemStack buy, ItemStack secondBuy, ItemStack sell)
	{
		this.itemToBuy = buy;
		this.secondItemToBuy = secondBuy;
		this.itemToSell = sell;
	}

	public ItemStack getItemToBuy()
	{
		return this.itemToBuy;
	}

	public ItemStack getSecondItemToBuy()
	{
		return this.secondItemToBuy;
	}

	public ItemStack getItemToSell()
	{
		return this.itemToSell;
	}

	/**
	 * The trades of a were villager never run out.
	 */
	public boolean isRecipeDisabled()
	{
		return false;
	}

	public boolean hasSameItemsAs(WereMerchantRecipe recipe)
	{
		return ItemStack.func_77989_b(this.itemToBuy, recipe.itemToBuy) && ItemStack.func_77989_b(this.secondItemToBuy, recipe.secondItemToBuy) && ItemStack.func_77989_b(this.itemToSell, recipe.itemToSell);
	}
}
