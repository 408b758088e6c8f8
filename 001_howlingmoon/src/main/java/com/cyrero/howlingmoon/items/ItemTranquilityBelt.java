/*
 * Defines a belt bauble that keeps a werewolf from transforming while worn. Equipping sets the
 * prevent-transform flag on both sides and, on the server, reverts a transformed wearer.
 * onWornTick repeats that revert on the server whenever the wearer is found transformed, and
 * removing the belt clears the flag. On the server, right-click equipping copies the stack into
 * the first empty bauble slot that accepts it, clears the held slot outside creative mode and
 * calls onEquipped. Only werewolves pass canEquip.
 */
package com.cyrero.howlingmoon.items;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.common.Optional;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@Optional.Interface(iface = "baubles.api.IBauble", modid = "Baubles", striprefs = true)
public class ItemTranquilityBelt extends Item implements IBauble
{
	public ItemTranquilityBelt()
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(0);
		this.func_77655_b("howlingmoon_tranquilityBelt");
        this.func_111206_d("howlingmoon:tranquilityBelt");
	}
	
    
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
        	InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(player);
        	// This is the first-fit scan over empty bauble slots that accept the belt.
        	for (int i = 0; i < baubles.func_70302_i_(); i++)
        	{
        		if (baubles.func_70301_a(i) == null && baubles.func_94041_b(i, itemStack))
        		{
        			baubles.func_70299_a(i, itemStack.func_77946_l());
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                    	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }
                    onEquipped(itemStack, player);
                    return itemStack;
        		}
        	}
        }

        return itemStack;
    }
    
    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
    	return BaubleType.BELT;
    }
    
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
		WerewolfPlayer props = WerewolfPlayer.get((EntityPlayer)player);
		// This runs only on the server and only while the wearer is transformed, so an
		// untransformed wearer does no work here. The prevent flag is set again on the way.
		if (!player.field_70170_p.field_72995_K && props.getTransformed())
		{
			props.setPreventTransform(true);
			if (props.getTransformed())
        		props.setTransformedServer(false);
		}
			
    }
    
    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player)
    {
    	WerewolfPlayer props = WerewolfPlayer.get((EntityPlayer)player);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72956_a(player, "random.orb", 0.1F, 1.3F);
			// The transformation is undone only on the server, while the prevent flag below is set
			// on both sides.
			if (props.getTransformed())
        		props.setTransformedServer(false);
		}
		WerewolfPlayer.get((EntityPlayer)player).setPreventTransform(true);
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
        // The flag is cleared on both sides, whether or not the wearer is a werewolf.
        WerewolfPlayer.get((EntityPlayer)player).setPreventTransform(false);
    }

    @Override
    public boolean canEquip(ItemStack itemstack, EntityLivingBase player)
    {
    	if (WerewolfPlayer.get((EntityPlayer)player).getWerewolf())
        	return true;
    	return false;
    }

    @Override
    public boolean canUnequip(ItemStack itemstack, EntityLivingBase player)
    {
        return true;
    }
    
    

    @Override
    public EnumRarity func_77613_e(ItemStack itemStack)
    {
        return EnumRarity.rare;
    }
}
