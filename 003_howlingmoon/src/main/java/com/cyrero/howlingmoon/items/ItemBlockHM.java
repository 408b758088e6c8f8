/*
 * Wraps a block as an item whose per-stack name is a base name plus an underscore and a number
 * read from the stack.
 */
package com.cyrero.howlingmoon.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

public class ItemBlockHM extends ItemBlockWithMetadata {

	public ItemBlockHM(Block block) {
		super(block, block);
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
		// For example, a base of "tile.x" and a stack value of 2 give "tile.x_2".
		return func_77658_a() + "_" + stack.func_77960_j();
	}
	
}
