package com.cyrero.howlingmoon;

import java.util.ArrayList;

/**
 * The trades of a were villager, each a WereMerchantRecipe.
 */
public class WereMerchantRecipeList extends ArrayList
{
	/**
	 * Replaces the trade of the same items, or adds the trade when there is none.
	 */
	public void addToListWithCheck(WereMerchantRecipe recipe)
	{
		for (int i = 0; i < this.size(); ++i)
		{
			if (((WereMerchantRecipe)this.get(i)).hasSameItemsAs(recipe))
			{
				this.set(i, recipe);
				return;
			}
		}

		this.add(recipe);
	}
}
