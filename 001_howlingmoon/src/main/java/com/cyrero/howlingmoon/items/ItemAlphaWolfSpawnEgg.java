/*
 * Spawns, on the server, the entity found under the name given to the constructor, next to the
 * clicked block face, and draws the item in two tinted layers: the base spawn_egg icon in
 * primaryColor, then the overlay icon in secondaryColor. The name is stored bare and gets its
 * prefix only at lookup. A name with no registered entity makes a click spend nothing.
 */
package com.cyrero.howlingmoon.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Spawn egg of one of the mod's entities, drawn as a vanilla egg in its two colours. FML lists mod
 * entities under "howlingmoon." plus the name given to registerModEntity.
 */
public class ItemAlphaWolfSpawnEgg extends Item
{
	private String entityName;
	private int primaryColor;
	private int secondaryColor;
	@SideOnly(Side.CLIENT)
	private IIcon overlayIcon;

	public ItemAlphaWolfSpawnEgg(String entityName, int primaryColor, int secondaryColor)
	{
		super();
		this.entityName = entityName;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.func_77655_b("howlingmoon_spawnEgg_" + entityName);
		this.func_111206_d("spawn_egg");
	}

	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// The client only reports the click as handled; the server creates the entity and adds it
		// to the world.
		if (world.field_72995_K)
		{
			return true;
		}

		Entity entity = EntityList.func_75620_a("howlingmoon." + this.entityName, world);

		if (entity != null)
		{
			// The entity stands in the block next to the clicked face.
			ForgeDirection direction = ForgeDirection.getOrientation(side);
			// A click on the top face (side 1) of the block at 10, 64, -3 places the entity at
			// 10.5, 65, -2.5, centred in the block above, with a random yaw from 0 to 360.
			entity.func_70012_b(x + direction.offsetX + 0.5D, y + direction.offsetY, z + direction.offsetZ + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
			world.func_72838_d(entity);

			if (!player.field_71075_bZ.field_75098_d)
			{
				// The stack shrinks only after an entity was made, and only while field_75098_d is
				// clear.
				--itemStack.field_77994_a;
			}
		}

		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack itemStack, int pass)
	{
		// Pass 0 is the base layer; every later pass takes the second colour, matching the overlay
		// icon chosen below.
		return pass == 0 ? this.primaryColor : this.secondaryColor;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77623_v()
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		super.func_94581_a(iconRegister);
		this.overlayIcon = iconRegister.func_94245_a("spawn_egg_overlay");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77618_c(int damage, int pass)
	{
		return pass > 0 ? this.overlayIcon : super.func_77618_c(damage, pass);
	}

}
