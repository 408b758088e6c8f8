/*
 * A block that keeps single items in slots 0 and 1 of its TileEntityBlockWard and reports the
 * tile's state as light and redstone output. Without sneaking, a right-click either inserts one of
 * the two accepted items or, with Items.field_151055_y, cycles the tile's target type on the
 * server and announces the new type in chat. Sneaking takes the highest filled slot back, and any
 * other click opens the ward screen. Each change is followed by light updates and neighbour
 * updates, so that getLightValue and func_149748_c read the tile again. Breaking the block
 * scatters the stored stacks, recalculates light and notifies all six neighbours before the parent
 * class runs.
 */
package com.cyrero.howlingmoon.blocks;

import java.util.List;
import java.util.Random;

import com.cyrero.howlingmoon.HMCreativeTab;
import com.cyrero.howlingmoon.TileEntityBlockWard;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockWard extends BlockContainer {

	/**
	 * Four variants with IDs 0 to 3, the same range as the metadata values listed by
	 * func_149666_a.
	 */
	public static enum EnumType {

		BASE(0, "base"), REPEL(1, "repel"), SLOW(2, "slow"), WEAKNESS(3, "weakness");

		/**
		 * Filled by ID in the static block; an ID outside 0 to 3, or a repeated ID, would leave a
		 * gap or overwrite an entry.
		 */
		private static final EnumType[] META_LOOKUP = new EnumType[values().length];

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
		 * Any meta outside 0 to 3 maps to BASE, for example 4 or -2.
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

	/**
	 * Returned by getName; it is separate from the "howlingmoon_ward" name passed to
	 * func_149663_c.
	 */
	private final String name = "ward";
	/**
	 * Used only in func_149749_a for drop positions, batch sizes and motion.
	 */
	Random random;

	public BlockWard() {
		super(Material.field_151592_s);

		this.func_149663_c("howlingmoon_ward");
		this.func_149711_c(0.3F);
		this.func_149647_a(HMCreativeTab.INSTANCE);
		this.func_149658_d("howlingmoon:ward");
		random = new Random();
	}

	public String getName() {
		return name;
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
	 * Each placed ward gets a new tile entity, which the casts to TileEntityBlockWard depend on.
	 */
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityBlockWard();
	}

	public int func_149692_a(int meta) {
		return meta;
	}

	/**
	 * One creative stack for each metadata from 0 to 3.
	 */
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < 4; ++i) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	// rests on the top face of the block below
	@Override
	public boolean func_149742_c(World worldIn, int x, int y, int z) {
		return worldIn.isSideSolid(x, y - 1, z, ForgeDirection.UP, true);
	}

	@Override
	public void func_149695_a(World worldIn, int x, int y, int z, Block neighborBlock) {
		// Neighbour changes recheck support through checkForDrop.
		this.onNeighborChangeInternal(worldIn, x, y, z);
	}

	protected boolean onNeighborChangeInternal(World worldIn, int x, int y, int z) {
		if (!this.checkForDrop(worldIn, x, y, z)) {
			return true;
		}
		return true;
	}

	/**
	 * Returns true while this block is here and supported from below. If it is here but
	 * unsupported, it drops itself with its current metadata and becomes air, returning false. If
	 * the position already holds another block, it returns false without acting.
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
	public boolean func_149727_a(World worldIn, int x, int y, int z, EntityPlayer playerIn, int side,
			float hitX, float hitY, float hitZ) {
		ItemStack stack = playerIn.func_71045_bC();
		// The cast assumes the tile entity here was made by func_149915_a.
		TileEntityBlockWard tile = (TileEntityBlockWard) worldIn.func_147438_o(x, y, z);
		// sneak:take item back
		if (playerIn.func_70093_af()) {
			// Goes from the highest slot down and breaks at the first filled one, so slot 1 is
			// returned before slot 0, one stack per sneak-click.
			for (int i = tile.func_70302_i_() - 1; i >= 0; i--) {
				ItemStack stackAt = tile.func_70301_a(i);
				if (stackAt != null) {
					// The copy goes into the player's inventory, or is dropped through
					// func_71019_a if func_70441_a returns false.
					ItemStack copy = stackAt.func_77946_l();
					if (!playerIn.field_71071_by.func_70441_a(copy)) {
						playerIn.func_71019_a(copy, false);
					}
					// Once the slot is null, its flag is cleared too, so the insert branches below
					// accept a new item.
					tile.func_70299_a(i, null);
					// XXX: Duplicate code
					if (i == 0) {
						tile.setGlow(false);
					} else if (i == 1) {
						tile.setRedstone(false);
					}
					// Light is recalculated and all six neighbours are told, since glow or
					// redstone may have changed.
					worldIn.func_147453_f(x, y, z, this);
					worldIn.func_147463_c(EnumSkyBlock.Block, x, y, z);
					worldIn.func_147471_g(x, y, z);
					for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
						worldIn.func_147459_d(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ, this);
					}
					break;
				}
			}
			// Taking an item back still returns false.
			return false;
		} else if (stack != null
				&& (stack.func_77973_b() == Items.field_151114_aO || stack.func_77973_b() == Items.field_151137_ax
						|| stack.func_77973_b() == Items.field_151055_y)) {
			// A filled slot 0 or a set glow flag blocks this branch; holding this item then
			// matches no later branch and opens the screen.
			if (!tile.hasGlow && stack.func_77973_b() == Items.field_151114_aO && tile.func_70301_a(0) == null) {
				ItemStack stackToPut = stack.func_77946_l();
				// Only one item is moved; the held stack drops by one unless field_75098_d is set,
				// and the held slot is nulled when it reaches 0.
				stackToPut.field_77994_a = 1;
				tile.func_70299_a(0, stackToPut);
				if (!playerIn.field_71075_bZ.field_75098_d) {
					--stack.field_77994_a;

					if (stack.field_77994_a == 0) {
						playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c, null);
					}
				}
				// Glow changes light, so block light is recalculated here; the neighbours are not
				// notified.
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
				// Redstone changes output, so all six neighbours are notified, and no light update
				// is done.
				tile.setRedstone(true);
				worldIn.func_147453_f(x, y, z, this);
				worldIn.func_147471_g(x, y, z);
				for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
					worldIn.func_147459_d(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ, this);
				}
				return true;
			} else if (stack.func_77973_b() == Items.field_151055_y) {
				// Only the server cycles the type and sends the chat line; the client returns
				// false without changing anything.
				if (!worldIn.field_72995_K) {
					
					// The new type is read back through getTargetTypeName right after changeType,
					// so the message shows the type just set.
					tile.changeType();
					playerIn.func_145747_a(new ChatComponentText("Ward set to : "+tile.getTargetTypeName()));
					worldIn.func_147471_g(x, y, z);
					return false;
				}
				return false;
			}
		}
		// Anything else opens the ward's screen, from the server.
		if (!worldIn.field_72995_K) {
			playerIn.openGui(Werewolf.instance, Werewolf.GUIWARD, worldIn, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World worldIn, int x, int y, int z, Block block, int meta) {
		// Stacks are dropped in batches of 10 to 30, with the last capped at what is left: 35
		// items might come out as 12 and then 23.
		TileEntityBlockWard inv = (TileEntityBlockWard) worldIn.func_147438_o(x, y, z);

		if (inv != null) {
			for (int slot = 0; slot < inv.func_70302_i_(); ++slot) {
				ItemStack itemstack = inv.func_70301_a(slot);

				if (itemstack != null) {
					// One offset per slot, each in 0.1 to 0.9, shared by all of that slot's
					// batches.
					float offsetX = this.random.nextFloat() * 0.8F + 0.1F;
					float offsetY = this.random.nextFloat() * 0.8F + 0.1F;
					float offsetZ = this.random.nextFloat() * 0.8F + 0.1F;

					while (itemstack.field_77994_a > 0) {
						int count = this.random.nextInt(21) + 10;

						if (count > itemstack.field_77994_a) {
							count = itemstack.field_77994_a;
						}

						// The slot's stack is shrunk in place and left at size 0, not null.
						itemstack.field_77994_a -= count;
						EntityItem entityitem = new EntityItem(worldIn, x + offsetX,
								y + offsetY, z + offsetZ,
								new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77952_i()));

						float spread = 0.05F;
						// Gaussian sideways motion scaled by 0.05, plus 0.2 upward.
						entityitem.field_70159_w = (float) this.random.nextGaussian() * spread;
						entityitem.field_70181_x = (float) this.random.nextGaussian() * spread + 0.2F;
						entityitem.field_70179_y = (float) this.random.nextGaussian() * spread;

						// Each batch gets its own copy of the tag.
						if (itemstack.func_77942_o()) {
							entityitem.func_92059_d()
									.func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
						}

						worldIn.func_72838_d(entityitem);
					}
				}
			}
			// Unlike the charm, the ward also recalculates block light here, because losing the
			// slot-0 item can change its light.
			worldIn.func_147453_f(x, y, z, this);
			worldIn.func_147463_c(EnumSkyBlock.Block, x, y, z);
		}
		// All six neighbours are notified even when there was no tile entity.
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			worldIn.func_147459_d(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ, this);
		}
		// The parent call comes last, after the inventory has been read and emptied.
		super.func_149749_a(worldIn, x, y, z, block, meta);
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		// A missing tile entity gives light 0; otherwise the level comes from getLight.
		TileEntityBlockWard tile = (TileEntityBlockWard) world.func_147438_o(x, y, z);
		if (tile != null) {
			return tile.getLight();
		} else {
			return 0;
		}
	}

	@Override
	public int func_149748_c(IBlockAccess worldIn, int x, int y, int z, int side) {
		// Only side 1 carries a signal; other sides give 0.
		if (side != 1) {
			return 0;
		} else {
			TileEntityBlockWard tile = (TileEntityBlockWard) worldIn.func_147438_o(x, y, z);
			// A missing tile entity gives 0 rather than failing.
			if (tile != null) {
				return tile.getRedstone();
			}
		}
		return 0;
	}
}
