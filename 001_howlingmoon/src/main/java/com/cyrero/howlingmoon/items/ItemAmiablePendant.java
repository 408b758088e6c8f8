/*
 * Defines a one-per-stack amulet bauble that keeps a werewolf wearer's peaceful flag on. On the
 * server, right-clicking it moves a copy into the first empty bauble slot that accepts it and
 * clears the held slot outside creative mode. It then calls onEquipped, which sets the flag. On
 * the server, onWornTick turns the flag back on each tick if it has been cleared, and onUnequipped
 * clears it. Only werewolves pass canEquip.
 */
package com.cyrero.howlingmoon.items;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.common.Optional;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The bauble interface is declared optional, so the item still loads when the Baubles mod is
 * absent.
 */
@Optional.Interface(iface = "baubles.api.IBauble", modid = "Baubles", striprefs = true)
public class ItemAmiablePendant extends Item implements IBauble
{
	public ItemAmiablePendant()
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(0);
		this.func_77655_b("howlingmoon_amiablePendant");
        this.func_111206_d("howlingmoon:amiablePendant");
	}
	
    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
        // Only the damage-0 stack is listed in the creative tab.
        list.add(new ItemStack(this, 1, 0));
    }
    
    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        return BaubleType.AMULET;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
        	InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(player);
        	// Slots are scanned in order and the first empty slot that accepts the stack wins. If
        	// none does, nothing changes and the stack comes back as it was.
        	for (int i = 0; i < baubles.func_70302_i_(); i++)
        	{
        		if (baubles.func_70301_a(i) == null && baubles.func_94041_b(i, itemStack))
        		{
        			// A copy goes into the slot because the held stack is then removed from the
        			// selected hotbar slot. In creative mode the held stack is left in place as
        			// well.
        			baubles.func_70299_a(i, itemStack.func_77946_l());
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                    	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }
                    // onEquipped is called here directly, so the sound and the peaceful flag also
                    // apply when the pendant is equipped by right-click.
                    onEquipped(itemStack, player);
                    return itemStack;
        		}
        	}
        }

        return itemStack;
    }
    
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
		WerewolfPlayer props = WerewolfPlayer.get((EntityPlayer)player);
		// This runs only on the server and only for werewolves. The inner test skips the setter
		// once the flag is already on.
		if (!player.field_70170_p.field_72995_K && props.getWerewolf())
			if (!props.getPeaceful())
			{
				props.setPeaceful(true);
			}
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
			player.field_70170_p.func_72956_a(player, "random.orb", 0.1F, 1.3F);
		}

        // Unlike the sound, this runs on both sides, so each side sets its own copy of the flag;
        // no packet is sent here.
        if (WerewolfPlayer.get((EntityPlayer)player).getWerewolf())
        	WerewolfPlayer.get((EntityPlayer)player).setPeaceful(true);
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
        // The flag is cleared on both sides whether or not the wearer is a werewolf.
        WerewolfPlayer.get((EntityPlayer)player).setPeaceful(false);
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

}
