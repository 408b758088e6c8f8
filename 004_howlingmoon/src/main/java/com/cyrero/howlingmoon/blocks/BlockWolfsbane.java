package com.cyrero.howlingmoon.blocks;

import net.minecraft.block.BlockBush;

/**
 * The wolfsbane plant; BlockBush decides where it can stand.
 */
public class BlockWolfsbane extends BlockBush {

	public BlockWolfsbane() {
		super();
		this.func_149663_c("howlingmoon_wolfsbane");
		this.func_149658_d("howlingmoon:wolfsbane");
	}
}
