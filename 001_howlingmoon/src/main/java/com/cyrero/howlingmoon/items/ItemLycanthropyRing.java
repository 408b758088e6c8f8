/*
 * Defines a ring bauble that forces its wearer into the transformed state and sets the SavT tier
 * value to 3 while worn. On the server, right-click equipping copies the stack into the first
 * empty bauble slot that accepts it, clears the held slot outside creative mode and calls
 * onEquipped. The transformed state changes only on the server, while the tier value is set on
 * both sides. Every server-side change is followed by an UpdatedAbilityTier packet to the wearer.
 * Unlike the other baubles here, canEquip admits any player, werewolf or not.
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

@Optional.Interface(iface = "baubles.api.IBauble", modid = "Baubles", striprefs = true)
public class ItemLycanthropyRing extends Item implements IBauble
{
	public ItemLycanthropyRing()
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(0);
		this.func_77655_b("howlingmoon_lycanthropyRing");
        this.func_111206_d("howlingmoon:lycanthropyRing");
	}
	
    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        // The ring goes in a ring slot rather than the amulet slot the pendants use.
        return BaubleType.RING;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
        	InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(player);
        	// This is the first-fit scan over empty bauble slots that accept the ring.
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
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
		WerewolfPlayer props = WerewolfPlayer.get((EntityPlayer)player);
		// If the wearer is found untransformed, the next server tick transforms them again, sets
		// the tier value back to 3 and syncs it. While they are already transformed nothing
		// happens here, even if the tier value differs from 3.
		if (!player.field_70170_p.field_72995_K && !props.getTransformed())
		{
			props.setTransformedServer(true);
	        props.setUpdatedSavT(3);
	        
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
			// The transformation is applied only on the server; the tier value below is set on
			// both sides.
			WerewolfPlayer.get((EntityPlayer)player).setTransformedServer(true);
		}
        WerewolfPlayer.get((EntityPlayer)player).setUpdatedSavT(3);
        // The packet follows the server-side set so the client also sees tier 3.
        if (!player.field_70170_p.field_72995_K)
            PacketDispatcher.sendTo(new UpdatedAbilityTier((EntityPlayer) player), (EntityPlayerMP) player);
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
        // Removal undoes both: the transformed state is cleared on the server, the tier value
        // drops to 0 on both sides, and the server syncs it.
        if (!player.field_70170_p.field_72995_K)
		{
        	WerewolfPlayer.get((EntityPlayer)player).setTransformedServer(false);
		}
    	WerewolfPlayer.get((EntityPlayer)player).setUpdatedSavT(0);
        if (!player.field_70170_p.field_72995_K)
            PacketDispatcher.sendTo(new UpdatedAbilityTier((EntityPlayer) player), (EntityPlayerMP) player);
    }

    @Override
    public boolean canEquip(ItemStack itemstack, EntityLivingBase player)
    {
        // Returns true for every wearer, whether or not they are a werewolf.
        return true;
    }

    @Override
    public boolean canUnequip(ItemStack itemstack, EntityLivingBase player)
    {
        return true;
    }

}
