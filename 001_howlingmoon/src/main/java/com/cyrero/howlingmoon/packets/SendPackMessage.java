/*
 * Handles a pack request that names another player and gives a request type: 1 invites that
 * werewolf, 2 removes them from the sender's pack, 3 asks to join them. process finds the UUID for
 * the name by inverting the UsernameCache map, then looks the player up in the sender's world.
 * Each failed check (unknown name, not present, self, not a werewolf) sends the sender a localized
 * chat reply and changes nothing. On success it edits the target's WerewolfPlayer fields, sends
 * the target a follow-up message through PacketDispatcher, and for removals also updates
 * HowlingWorldData. Type values other than 1 to 3 do nothing once the target is found to be a
 * werewolf.
 */
package com.cyrero.howlingmoon.packets;

import com.google.common.collect.Maps;
import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.WerewolfPlayer;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.UsernameCache;

public class SendPackMessage extends AbstractMessage.AbstractServerMessage<SendPackMessage>
{
	/**
	 * Player name typed by the sender; it must match a cached username exactly, since lookup is a
	 * plain map get.
	 */
	private String name;
	/**
	 * Request kind: 1 invite, 2 remove, 3 join.
	 */
	private int type;

	public SendPackMessage() {}
    public SendPackMessage(String playerName, int which)
    {
        this.name = playerName;
        this.type = which;
    }

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		// Fields are read in the same order write puts them on the buffer; the two methods must
		// stay in step.
		this.name = buffer.func_150789_c(18);
		this.type = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.func_150785_a(this.name);
		buffer.writeInt(this.type);
	}

	@Override
	public void process(EntityPlayer player, Side side) {
        Map<UUID, String> map =  UsernameCache.getMap();
        // Inverts the UUID-to-name cache so a typed name can be looked up; if two UUIDs share a
        // name, the one iterated last wins.
        Map<String, UUID> players = Maps.<String, UUID>newHashMap();

        for (Map.Entry<UUID, String> entry : map.entrySet())
        {
            players.put(entry.getValue(), entry.getKey());
        }
        
        // A null UUID means no cached player has exactly this name, which gives the notFound
        // reply.
        UUID uuid = players.get(name);
        if (uuid != null) {
            // Only players in the sender's own world are found; a null here gives the notOnline
            // reply.
            EntityPlayer targetPlayer = player.field_70170_p.func_152378_a(uuid);
            if (targetPlayer != null) {
            	// Reference comparison: naming yourself only gets a chat reply and changes no
            	// state.
            	if (targetPlayer == player) {
            		player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.self")));
            		
            	} else {
            		WerewolfPlayer props = WerewolfPlayer.get(player);
            		WerewolfPlayer targetProps = WerewolfPlayer.get(targetPlayer);
            		HowlingWorldData worldData = HowlingWorldData.forWorld(player.field_70170_p);
            		
            		if (targetProps.getWerewolf()) {
            			// INVITING WOLVES INTO PACK
            			if (this.type == 1) {
            				// Invites only go to a werewolf whose wolf ID equals its pack ID;
            				// anyone else gives the alreadyPack reply.
            				if (targetProps.getWolfID() == targetProps.getPackID()) {
                				// The invite goes out only with no pending invite (invited ID 0)
                				// and a pack of exactly one member; for example a pack of 3 with
                				// no pending invite falls to the isLeader reply.
                				if (targetProps.getInvitedID() == 0 && worldData.getPackPlayerNumbers(targetProps.getPackID()) == 1) {
                					// Storing the sender's wolf ID marks the invite as pending, so
                					// a second invite gets the alreadyInvite reply until this is
                					// set back to 0.
                					targetProps.setInvitedID(props.getWolfID());
                					
                					// The cast assumes the target is an EntityPlayerMP.
                					PacketDispatcher.sendTo(new PackInviteMessage(targetPlayer), (EntityPlayerMP)targetPlayer);
	            					
	            					player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.invited") + " "+targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.invited2")));
		                			targetPlayer.func_145747_a(new ChatComponentText(player.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.invitedRec")));
                				} else if (targetProps.getInvitedID() > 0) {
                					player.func_145747_a(new ChatComponentText(targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.alreadyInvite")));
                				} else {
                					player.func_145747_a(new ChatComponentText(targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.isLeader")));
                				}
            				} else {
            					player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.alreadyPack")));
            				}
            			} // REMOVING WOLVES FROM PACK
                		else if (this.type == 2) {
                			// Removal only applies when the target's pack ID equals the sender's.
                			if (targetProps.getPackID() == props.getPackID()) {
                				// Setting the pack ID back to the target's own wolf ID gives the
                				// target a pack of its own.
                				targetProps.setPackID(targetProps.getWolfID());
                				
	                			// Sent after setPackID, so the message is built from the updated
	                			// target.
	                			PacketDispatcher.sendTo(new WerewolfIDsMessage(targetPlayer), (EntityPlayerMP)targetPlayer);
	                			// HowlingWorldData is updated from the sender's pack ID to the
	                			// target's wolf ID, the value just stored as its pack ID.
	                			worldData.movePlayer(props.getPackID(), targetProps.getWolfID());
	                			targetPlayer.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.removedPersonal")));
	                			player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.removed")));
	                		} else {
                				player.func_145747_a(new ChatComponentText(targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.notIn")));
                			}
	            		} // JOINING PACKS
                		else if (this.type == 3) {
                			// Join requests only go to a werewolf whose wolf ID equals its pack
                			// ID; otherwise the notLeader reply.
                			if (targetProps.getWolfID() == targetProps.getPackID()) {
	                			// A pending invite on the target blocks join requests.
	                			if (targetProps.getInvitedID() == 0) {
	                				// An empty joining-player string means no join request is
	                				// pending; any other value gives the leaderDeciding reply.
	                				if (targetProps.getJoiningPlayer().equals("")) {
		                				// The sender is recorded by UUID string, not by display
		                				// name.
		                				targetProps.setJoiningPlayer(player.func_110124_au().toString());
		            					
		            					PacketDispatcher.sendTo(new PackJoinMessage(targetPlayer), (EntityPlayerMP)targetPlayer);
		            					
		            					player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.sentJoin") + " "+targetPlayer.func_70005_c_()+StatCollector.func_74838_a("werewolf.message.sentJoin2")));
			                			targetPlayer.func_145747_a(new ChatComponentText(player.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.recievedJoin")));
	                				} else {
		            					player.func_145747_a(new ChatComponentText(targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.leaderDeciding")));
	                				}
		            			} else {
		            				player.func_145747_a(new ChatComponentText(targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.alreadyInvite")));
		            			}
                			} else {
                				player.func_145747_a(new ChatComponentText(targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.notLeader")));
                			}
	            		}
            		} else {
            			player.func_145747_a(new ChatComponentText(targetPlayer.func_70005_c_()+" "+StatCollector.func_74838_a("werewolf.message.notWolf")));
            		}
            	}
            } else {
        		player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.notOnline")));
            }
        } else {
        	player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.notFound")));
        }
	}
}
