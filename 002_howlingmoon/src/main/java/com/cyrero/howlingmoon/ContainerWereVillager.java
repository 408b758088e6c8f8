package com.cyrero.howlingmoon;

import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SetTradeServerMessage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInvBasic;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The trade window of a were villager: two pay slots, the result of the selected trade and the
 * player's inventory. The trade slots stay out of view on the info tab.
 */
public class ContainerWereVillager extends Container implements IInvBasic
{
	private IWereMerchant merchant;
	private World world;
	private EntityPlayer player;
	private InventoryBasic payInventory = new InventoryBasic("Pay", false, 2);
	private InventoryBasic resultInventory = new InventoryBasic("Result", false, 1);
	private int currentRecipeIndex;

	public ContainerWereVillager(InventoryPlayer inventoryPlayer, IWereMerchant merchant, World world)
	{
		this.merchant = merchant;
		this.world = world;
		this.player = inventoryPlayer.field_70458_d;
		this.payInventory.func_110134_a(this);
		this.func_75146_a(new Slot(this.payInventory, 0, 36, 53));
		this.func_75146_a(new Slot(this.payInventory, 1, 62, 53));
		this.func_75146_a(new Slot(this.resultInventory, 0, 120, 53)
		{
			public boolean func_75214_a(ItemStack stack)
			{
				return false;
			}

			public void func_82870_a(EntityPlayer player, ItemStack stack)
			{
				ContainerWereVillager.this.payTrade();
				super.func_82870_a(player, stack);
			}
		});

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
		}

		// The screen opens on its info tab.
		this.moveSlotsAway();
	}

	public void moveSlotsAway()
	{
		for (int i = 0; i < 3; ++i)
		{
			((Slot)this.field_75151_b.get(i)).field_75221_f = -1000;
		}
	}

	public void moveSlotsBack()
	{
		for (int i = 0; i < 3; ++i)
		{
			((Slot)this.field_75151_b.get(i)).field_75221_f = 53;
		}
	}

	/**
	 * Selects the trade; on the client the choice is sent to the server's container.
	 */
	public void setCurrentRecipeIndex(int index)
	{
		this.currentRecipeIndex = index;
		this.updateResult();

		if (this.world.field_72995_K)
		{
			PacketDispatcher.sendToServer(new SetTradeServerMessage(index));
		}
	}

	private WereMerchantRecipe getCurrentRecipe()
	{
		WereMerchantRecipeList recipes = this.merchant.getRecipes(this.player);
		return recipes != null && this.currentRecipeIndex < recipes.size() ? (WereMerchantRecipe)recipes.get(this.currentRecipeIndex) : null;
	}

	private static boolean pays(ItemStack stack, ItemStack price)
	{
		return price == null || stack != null && stack.func_77973_b() == price.func_77973_b() && stack.func_77960_j() == price.func_77960_j() && stack.field_77994_a >= price.field_77994_a;
	}

	/**
	 * The result slot shows the selected trade's item while the pay slots hold its price.
	 */
	private void updateResult()
	{
		WereMerchantRecipe recipe = this.getCurrentRecipe();

		if (recipe != null && pays(this.payInventory.func_70301_a(0), recipe.getItemToBuy()) && pays(this.payInventory.func_70301_a(1), recipe.getSecondItemToBuy()))
		{
			this.resultInventory.func_70299_a(0, recipe.getItemToSell().func_77946_l());
		}
		else
		{
			this.resultInventory.func_70299_a(0, null);
		}
	}

	/**
	 * Takes the price of the trade whose item was just taken.
	 */
	private void payTrade()
	{
		WereMerchantRecipe recipe = this.getCurrentRecipe();

		if (recipe != null)
		{
			this.payInventory.func_70298_a(0, recipe.getItemToBuy().field_77994_a);

			if (recipe.getSecondItemToBuy() != null)
			{
				this.payInventory.func_70298_a(1, recipe.getSecondItemToBuy().field_77994_a);
			}

			this.merchant.useRecipe(recipe);
		}
	}

	public void func_76316_a(InventoryBasic inventory)
	{
		this.updateResult();
	}

	public boolean func_75145_c(EntityPlayer player)
	{
		return this.merchant.getCustomer() == player;
	}

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		return null;
	}

	/**
	 * Frees the villager for the next customer; the server gives back what lies in the pay slots.
	 */
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		this.merchant.setCustomer(null);

		if (!this.world.field_72995_K)
		{
			for (int i = 0; i < 2; ++i)
			{
				ItemStack stack = this.payInventory.func_70304_b(i);

				if (stack != null)
				{
					player.func_71019_a(stack, false);
				}
			}
		}
	}
}
