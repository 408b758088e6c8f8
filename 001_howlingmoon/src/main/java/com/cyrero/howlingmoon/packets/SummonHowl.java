/*
 * Makes sitting tame weres listed in the player's packFollowers stand up. The message has no
 * payload, and the entity argument is unused. process walks the follower IDs, looks each one up in
 * the player's world, and calls setSitting(false) on those that are sitting and pass the check
 * below.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityTameWere;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;
import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class SummonHowl extends AbstractMessage.AbstractServerMessage<SummonHowl>
{
    public SummonHowl() {}
    public SummonHowl(EntityPlayer entity)
    {
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
	}

	@Override
	public void process(EntityPlayer player, Side side) {
    	WerewolfPlayer props = WerewolfPlayer.get(player);
        Iterator<Integer> iterator = props.packFollowers.iterator();
        while (iterator.hasNext())
        {
        	Integer followerId = iterator.next();
    		// The cast assumes each ID still names an EntityTameWere; a lookup that finds nothing
    		// is skipped.
    		EntityTameWere tameEntity = (EntityTameWere)player.field_70170_p.func_73045_a(followerId);
    		if (tameEntity != null)
    		{
    			// Followers that fail the func_73149_a check on their world's func_72863_F() are
    			// left sitting; no ID is removed from the list here.
    			if (tameEntity.field_70170_p.func_72863_F().func_73149_a(tameEntity.field_70176_ah, tameEntity.field_70164_aj) && player.field_70170_p != null)
    			{
    				if (tameEntity.isSitting())
            		{
    					tameEntity.setSitting(false);
            		}
    			}
    		}
        }
	}
}
