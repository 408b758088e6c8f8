/*
 * Carries no payload. On process it reads the sender's stored joining-player string as a UUID and
 * finds that player through player.field_70170_p. It moves the target into the sender's pack only
 * when the target leads a pack of exactly one member. On success, HowlingWorldData moves the
 * player first, then the target's pack ID is set and a WerewolfIDsMessage is sent to the target.
 * Every other outcome sends the sender one chat line chosen by a StatCollector key.
 */
package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public class AddingPlayerPackMember extends AbstractMessage.AbstractServerMessage<AddingPlayerPackMember> 
{
	public AddingPlayerPackMember() 
    {
    }
 
    /**
     * The player argument is not used, and the message holds no fields, so read and write stay
     * empty.
     */
    public AddingPlayerPackMember(EntityPlayer player) 
    {
    }

    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	WerewolfPlayer props = WerewolfPlayer.get(player);
    	
		try
		{
			// A string that is not a valid UUID makes fromString throw IllegalArgumentException,
			// which the catch below turns into the same notFound reply as a player who is not
			// found.
			UUID uuid = UUID.fromString(props.getJoiningPlayer());
			EntityPlayer target = uuid == null ? null : player.field_70170_p.func_152378_a(uuid);       
        	
        	if(target != null)
        	{
        		WerewolfPlayer targetProps = WerewolfPlayer.get(target);
	        	
	        	if(targetProps.getWolfID() == targetProps.getPackID()) //wolf is leader, has no pack
	        	{
	        		HowlingWorldData howlingData = HowlingWorldData.forWorld(player.field_70170_p);
	        		
	        		// A count of 1 means the target's pack holds only the target; a count of 3, or
	        		// of 0, falls to the isLeader reply instead.
	        		if(howlingData.getPackPlayerNumbers(targetProps.getPackID()) == 1)
	        		{
		        		howlingData.movePlayer(targetProps.getPackID(), props.getPackID());
		        		
		        		targetProps.setPackID(props.getPackID());
		        		
		        		// The message is built after setPackID, so it is created from the already
		        		// updated target; the target is cast to EntityPlayerMP for
		        		// PacketDispatcher.sendTo.
		        		PacketDispatcher.sendTo(new WerewolfIDsMessage(target), (EntityPlayerMP)target);
		        		
		        		target.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.joinAccept"))); //joined 
	        		}
	        		else
	        		{
	        			player.func_145747_a(new ChatComponentText(target.func_70005_c_() + " " + StatCollector.func_74838_a("werewolf.message.isLeader"))); //leader
	        		}
	        	}
	        	else
	        	{
	        		player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.alreadyPack"))); //already pack
	        	}
        	}
        	else
        	{
        		player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.notFound"))); //not found
        	}
		}
		catch(IllegalArgumentException e)
		{
			player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.notFound"))); //not found
        }
    }
}
