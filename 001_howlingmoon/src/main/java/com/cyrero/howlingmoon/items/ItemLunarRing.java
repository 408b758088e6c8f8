/*
 * Lets the ring be put on with a right-click as well as through the Baubles screen. On the server,
 * the first empty bauble slot that accepts the stack gets a copy, the held slot is emptied, and
 * onEquipped plays a quiet sound. Worn ticks, unequipping and the canEquip and canUnequip checks
 * add no effect or limit.
 */
package com.cyrero.howlingmoon.items;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import cpw.mods.fml.common.Optional;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The Baubles interface is optional, so the class loads without the Baubles mod. The ring is worn
 * and traded; wearing it has no further effect.
 */
@Optional.Interface(iface = "baubles.api.IBauble", modid = "Baubles", striprefs = true)
public class ItemLunarRing extends Item implements IBauble
{
	public ItemLunarRing()
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(0);
		this.func_77655_b("howlingmoon_lunarRing");
        this.func_111206_d("howlingmoon:lunarRing");
	}

    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        return BaubleType.RING;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
        	InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(player);
        	for (int i = 0; i < baubles.func_70302_i_(); i++)
        	{
        		// A slot counts only if it is empty and func_94041_b accepts this stack there, so
        		// a filled slot is never overwritten.
        		if (baubles.func_70301_a(i) == null && baubles.func_94041_b(i, itemStack))
        		{
        			// A copy goes in, so the bauble slot holds its own object rather than the one
        			// in the hand.
        			baubles.func_70299_a(i, itemStack.func_77946_l());
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                    	// The held slot field_70461_c is emptied outright rather than shrunk,
                    	// since the stack size is capped at one.
                    	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }
                    onEquipped(itemStack, player);
                    // Only the first fitting slot is filled; with no free slot the click changes
                    // nothing.
                    return itemStack;
        		}
        	}
        }

        return itemStack;
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
    }

    @Override
    public EnumRarity func_77613_e(ItemStack itemStack)
    {
        return EnumRarity.rare;
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player)
    {
		if (!player.field_70170_p.field_72995_K)
		{
			// Played only on the server side, at volume 0.1 and pitch 1.3.
			player.field_70170_p.func_72956_a(player, "random.orb", 0.1F, 1.3F);
		}
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
    }

    @Override
    public boolean canEquip(ItemStack itemstack, EntityLivingBase player)
    {
        return true;
    }

    @Override
    public boolean canUnequip(ItemStack itemstack, EntityLivingBase player)
    {
        return true;
    }

}
