/*
 * Defines an amulet bauble that raises a werewolf's SavA tier value to 2 while worn and resets it
 * to 0 when removed. On the server, right-click equipping copies the stack into the first empty
 * bauble slot that accepts it, clears the held slot outside creative mode and calls onEquipped.
 * Every server-side change to the value is followed by an UpdatedAbilityTier packet to that
 * player, so the client copy follows it. onWornTick repeats the set and send only when the value
 * has moved off 2. Only werewolves pass canEquip.
 */
package com.cyrero.howlingmoon.items;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.UpdatedAbilityTier;

import cpw.mods.fml.common.Optional;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The bauble interface is optional and is stripped when Baubles is not loaded.
 */
@Optional.Interface(iface = "baubles.api.IBauble", modid = "Baubles", striprefs = true)
public class ItemAscendingPendant extends Item implements IBauble
{
	public ItemAscendingPendant()
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(0);
		this.func_77655_b("howlingmoon_ascendingPendant");
        this.func_111206_d("howlingmoon:ascendingPendant");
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
        	// This is the first-fit scan over the bauble slots. With no empty slot that accepts
        	// the stack, the right-click does nothing.
        	for (int i = 0; i < baubles.func_70302_i_(); i++)
        	{
        		if (baubles.func_70301_a(i) == null && baubles.func_94041_b(i, itemStack))
        		{
        			// The slot gets a copy because the original is then cleared from the current
        			// hotbar slot, except in creative mode.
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
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
		WerewolfPlayer props = WerewolfPlayer.get((EntityPlayer)player);
		// This runs only on the server and only for werewolves. Because of the != 2 test, a packet
		// is sent only on the tick the value changes, for example after something else set it to
		// 0, not on every tick.
		if (!player.field_70170_p.field_72995_K && props.getWerewolf())
			if (props.getUpdatedSavA() != 2)
			{
				props.setUpdatedSavA(2);
		        PacketDispatcher.sendTo(new UpdatedAbilityTier((EntityPlayer) player), (EntityPlayerMP) player);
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

        // The value is set on both sides here; the server sends UpdatedAbilityTier, which the worn
        // tick no longer does once the value is 2.
        if (WerewolfPlayer.get((EntityPlayer)player).getWerewolf())
        	WerewolfPlayer.get((EntityPlayer)player).setUpdatedSavA(2);
        // The packet goes out even when the wearer is not a werewolf; the value is then left
        // unchanged, but it is still sent.
        if (!player.field_70170_p.field_72995_K)
            PacketDispatcher.sendTo(new UpdatedAbilityTier((EntityPlayer) player), (EntityPlayerMP) player);
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
        // The value resets to 0 unconditionally, and the server tells the client.
        WerewolfPlayer.get((EntityPlayer)player).setUpdatedSavA(0);
        if (!player.field_70170_p.field_72995_K)
            PacketDispatcher.sendTo(new UpdatedAbilityTier((EntityPlayer) player), (EntityPlayerMP) player);
    }

    @Override
    public boolean canEquip(ItemStack itemstack, EntityLivingBase player)
    {
    	// Only werewolves can put the pendant on through the bauble inventory.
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
