/*
 * Declares a trader bound to one customer player at a time that gives each player a recipe list
 * and applies a chosen recipe.
 */
package com.cyrero.howlingmoon;

import net.minecraft.entity.player.EntityPlayer;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public interface IWereMerchant {

	public void setCustomer(EntityPlayer player);
	
	public EntityPlayer getCustomer();
	
	public WereMerchantRecipeList getRecipes(EntityPlayer player);
	
	/**
	 * Declared for the client side only.
	 */
	@SideOnly(Side.CLIENT)
	public void setRecipes(WereMerchantRecipeList list);
	
	public void useRecipe(WereMerchantRecipe recipe);
}
