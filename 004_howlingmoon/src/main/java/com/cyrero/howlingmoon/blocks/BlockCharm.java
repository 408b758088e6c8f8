/*
 * A block that keeps single items in slots 0 and 1 of its TileEntityBlockCharm and reports the
 * tile's state as light and redstone output. A right-click is routed by the player's state.
 * Sneaking pulls back the highest filled slot. Holding one of the two accepted items puts one of
 * it into its free slot. Anything else opens the charm screen. Each change sets a flag on the tile
 * and then pushes world updates, so that getLightValue and func_149748_c, which read the tile, are
 * asked again. Breaking the block scatters the stored stacks as item entities before the parent
 * class runs.
 */
package com.cyrero.howlingmoon.blocks;

import java.util.List;
import java.util.Random;

import com.cyrero.howlingmoon.HMCreativeTab;
import com.cyrero.howlingmoon.TileEntityBlockCharm;
import com.cyrero.howlingmoon.Werewolf;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockCharm extends BlockContainer {

	/**
	 * Drives the scatter offsets, batch sizes and velocities in func_149749_a.
	 */
	Random random;
	/**
	 * Returned by getName; it differs from the "howlingmoon_charm" name given to func_149663_c in
	 * the constructor.
	 */
	private final String name = "charm";

	/**
	 * Four variants with IDs 0 to 3, the same range of metadata that func_149666_a lists.
	 */
	public static enum EnumType {
		BASE(0, "base"), CALM(1, "calm"), SAVAGE(2, "savage"), SATE(3, "sate");

		/**
		 * Indexed by ID and filled by the static block below, which needs each ID to be unique and
		 * to lie in 0 to values().length - 1.
		 */
		private static final EnumType[] META_LOOKUP = new BlockCharm.EnumType[values().length];

		private int ID;
		private String name;

		private EnumType(int ID, String name) {
			this.ID = ID;
			this.name = name;
		}

		public String func_176610_l() {
			return this.name;
		}

		public int getID() {
			return this.ID;
		}

		@Override
		public String toString() {
			return this.func_176610_l();
		}

		/**
		 * Out-of-range metadata falls back to BASE: for example, meta 7 or -1 becomes 0.
		 */
		public static EnumType byMetadata(int meta) {
			if (meta < 0 || meta >= META_LOOKUP.length) {
				meta = 0;
			}

			return META_LOOKUP[meta];
		}

		static {
			for (EnumType blocktype : values()) {
				META_LOOKUP[blocktype.getID()] = blocktype;
			}
		}
	}

	public BlockCharm() {
		super(Material.field_151592_s);
		this.func_149663_c("howlingmoon_charm");
		this.func_149647_a(HMCreativeTab.INSTANCE);
		this.func_149711_c(0.3F);
		this.func_149658_d("howlingmoon:charm");
		random = new Random();
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean func_149727_a(World worldIn, int x, int y, int z, EntityPlayer playerIn, int side,
			float hitX, float hitY, float hitZ) {
		// The held stack is null when the hand is empty, and it is only dereferenced after the
		// null check below.
		ItemStack stack = playerIn.func_71045_bC();
		// The cast assumes the tile entity here is the one func_149915_a created for this block.
		TileEntityBlockCharm tile = (TileEntityBlockCharm) worldIn.func_147438_o(x, y, z);
		// sneak:take item back
		if (playerIn.func_70093_af()) {
			// Walks down from the highest slot and breaks after the first non-empty one, so each
			// sneak-click returns one stack, slot 1 before slot 0.
			for (int i = tile.func_70302_i_() - 1; i >= 0; i--) {
				ItemStack stackAt = tile.func_70301_a(i);
				if (stackAt != null) {
					// The player gets a copy; if func_70441_a reports it could not be added, the
					// copy is dropped through func_71019_a instead.
					ItemStack copy = stackAt.func_77946_l();
					if (!playerIn.field_71071_by.func_70441_a(copy)) {
						playerIn.func_71019_a(copy, false);
					}
					// After the slot is emptied, its flag is reset (slot 0 for glow, slot 1 for
					// redstone), so the insert checks below treat it as free again.
					tile.func_70299_a(i, null);
					// XXX: Duplicate code
					if (i == 0) {
						tile.setGlow(false);
					} else if (i == 1) {
						tile.setRedstone(false);
					}
					// Light is recalculated and func_147459_d runs on all six adjacent positions,
					// because either the light or the redstone output may have changed.
					worldIn.func_147453_f(x, y, z, this);
					worldIn.func_147463_c(EnumSkyBlock.Block, x, y, z);
					worldIn.func_147471_g(x, y, z);
					for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
						worldIn.func_147459_d(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ, this);
					}
					break;
				}
			}
			// Returns false even when an item was taken.
			return false;
		} else if (stack != null
				&& (stack.func_77973_b() == Items.field_151114_aO || stack.func_77973_b() == Items.field_151137_ax)) {
			// Both the flag and the slot must be empty, so a second click with the same item fails
			// both checks and falls through to opening the screen.
			if (!tile.hasGlow && stack.func_77973_b() == Items.field_151114_aO && tile.func_70301_a(0) == null) {
				ItemStack stackToPut = stack.func_77946_l();
				// Only one item is stored; the held stack loses one unless the player's
				// field_75098_d capability is set, and the held slot is nulled when it reaches 0.
				stackToPut.field_77994_a = 1;
				tile.func_70299_a(0, stackToPut);
				if (!playerIn.field_71075_bZ.field_75098_d) {
					--stack.field_77994_a;

					if (stack.field_77994_a == 0) {
						playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c, null);
					}
				}
				// The glow path recalculates light but does not call func_147459_d on the
				// neighbours.
				tile.setGlow(true);
				worldIn.func_147453_f(x, y, z, this);
				worldIn.func_147463_c(EnumSkyBlock.Block, x, y, z);
				worldIn.func_147471_g(x, y, z);
				return true;
			} else if (!tile.hasRedstone && stack.func_77973_b() == Items.field_151137_ax
					&& tile.func_70301_a(1) == null) {
				ItemStack stackToPut = stack.func_77946_l();
				stackToPut.field_77994_a = 1;
				tile.func_70299_a(1, stackToPut);
				if (!playerIn.field_71075_bZ.field_75098_d) {
					--stack.field_77994_a;

					if (stack.field_77994_a == 0) {
						playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c, null);
					}
				}
				// The redstone path skips the light update but notifies all six neighbours, so
				// that they read func_149748_c again.
				tile.setRedstone(true);
				worldIn.func_147453_f(x, y, z, this);
				worldIn.func_147471_g(x, y, z);
				for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
					worldIn.func_147459_d(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ, this);
				}
				return true;
			}
		}
		// Anything else opens the charm's screen, from the server.
		if (!worldIn.field_72995_K) {
			playerIn.openGui(Werewolf.instance, Werewolf.GUICHARM, worldIn, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World worldIn, int x, int y, int z, Block block, int meta) {
		// Each non-empty slot is split into batches of 10 to 30, with the last batch capped at
		// what remains: 45 items could drop as 22 and then 23. A single stored item drops as one
		// batch of 1.
		TileEntityBlockCharm inv = (TileEntityBlockCharm) worldIn.func_147438_o(x, y, z);

		if (inv != null) {
			for (int slot = 0; slot < inv.func_70302_i_(); ++slot) {
				ItemStack itemstack = inv.func_70301_a(slot);

				if (itemstack != null) {
					// One offset in 0.1 to 0.9 per slot, so all batches of a stack spawn at the
					// same point inside the block.
					float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
					float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
					float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

					while (itemstack.field_77994_a > 0) {
						int count = this.random.nextInt(21) + 10;

						if (count > itemstack.field_77994_a) {
							count = itemstack.field_77994_a;
						}

						// The slot's stack is shrunk in place and ends at size 0; the slot is not
						// set to null.
						itemstack.field_77994_a -= count;
						EntityItem entityitem = new EntityItem(worldIn, x + offsetX,
								y + offsetY, z + offsetZ,
								new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77952_i()));

						float spread = 0.05F;
						// A small Gaussian spread sideways, with 0.2 added upward.
						entityitem.field_70159_w = (float) this.random.nextGaussian() * spread;
						entityitem.field_70181_x = (float) this.random.nextGaussian() * spread + 0.2F;
						entityitem.field_70179_y = (float) this.random.nextGaussian() * spread;

						// The tag is copied for each batch, so every dropped stack keeps it.
						if (itemstack.func_77942_o()) {
							entityitem.func_92059_d()
									.func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
						}

						worldIn.func_72838_d(entityitem);
					}
				}
			}
			worldIn.func_147453_f(x, y, z, this);
		}
		// Only this position's func_147459_d is called before the parent's func_149749_a, which
		// runs after the inventory has been emptied.
		worldIn.func_147459_d(x, y, z, this);
		super.func_149749_a(worldIn, x, y, z, block, meta);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z) {
		return null;
	}

	/**
	 * Each placed charm gets a new tile entity, which the casts in this class rely on.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityBlockCharm();
	}

	public int func_149692_a(int meta) {
		return meta;
	}

	/**
	 * Lists one stack for each metadata from 0 to 3.
	 */
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < 4; ++i) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	// hangs from the bottom face of the block above
	@Override
	public boolean func_149742_c(World worldIn, int x, int y, int z) {
		return worldIn.isSideSolid(x, y + 1, z, ForgeDirection.DOWN, true);
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	@Override
	public void func_149695_a(World worldIn, int x, int y, int z, Block neighborBlock) {
		// Every neighbour change runs the support check in checkForDrop.
		this.onNeighborChangeInternal(worldIn, x, y, z);
	}

	protected boolean onNeighborChangeInternal(World worldIn, int x, int y, int z) {
		if (!this.checkForDrop(worldIn, x, y, z)) {
			return true;
		}
		return true;
	}

	/**
	 * Returns true while this block is still here and func_149742_c still holds. If the block is
	 * here but unsupported, it drops itself with its metadata, sets the position to air and
	 * returns false. If another block is here, nothing happens.
	 */
	protected boolean checkForDrop(World worldIn, int x, int y, int z) {
		if (worldIn.func_147439_a(x, y, z) == this && this.func_149742_c(worldIn, x, y, z)) {
			return true;
		} else {
			if (worldIn.func_147439_a(x, y, z) == this) {
				this.func_149697_b(worldIn, x, y, z, worldIn.func_72805_g(x, y, z), 0);
				worldIn.func_147468_f(x, y, z);
			}
			return false;
		}
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		// With no tile entity the light level is 0; otherwise it comes from the tile's getLight.
		TileEntityBlockCharm tile = (TileEntityBlockCharm) world.func_147438_o(x, y, z);
		if (tile != null) {
			return tile.getLight();
		} else {
			return 0;
		}
	}

	@Override
	public int func_149748_c(IBlockAccess worldIn, int x, int y, int z, int side) {
		// Only side 0 carries a signal, and its strength is the tile's getRedstone; every other
		// side gives 0.
		if (side != 0) {
			return 0;
		} else {
			TileEntityBlockCharm tile = (TileEntityBlockCharm) worldIn.func_147438_o(x, y, z);
			return tile.getRedstone();
		}
	}
}
