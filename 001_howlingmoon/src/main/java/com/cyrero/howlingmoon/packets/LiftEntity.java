package com.cyrero.howlingmoon.packets;

import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.entities.EntityCarry;
import com.cyrero.howlingmoon.handler.ConfigHandler;

import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;

public class LiftEntity extends AbstractMessage.AbstractServerMessage<LiftEntity> 
{
	private int data;
		
	public LiftEntity() 
    {
    }
 
    public LiftEntity(EntityPlayer player, Entity entity) 
    {        
    	data = entity.func_145782_y();
    }
 
    @Override
	protected void read(final PacketBuffer buffer) throws IOException 
    {
    	data = buffer.readInt();
    }
 
    @Override
	protected void write(final PacketBuffer buffer) throws IOException
    {
    	buffer.writeInt(data);
    }
 
    @Override
	public void process(EntityPlayer player, final Side side) 
    {    	
    	Entity e = player.field_70170_p.func_73045_a(data);
    	
    	if(e != null)
    	{
	    	if(player.field_70153_n != null)
	    	{
	    		// already carrying something: let it go
	    		player.field_70153_n.func_70078_a(null);
	    	}
	    	// Only what the player may lift and could have under his cross-hair: 6 blocks away in sight, 3 out of it.
	    	else if(e != player && WerewolfPlayer.get(player).canUseAbility(1) && (ConfigHandler.liftPlayers || !(e instanceof EntityPlayer))
	    			&& player.func_70068_e(e) < (player.func_70685_l(e) ? 36.0D : 9.0D))
	    	{
	    		// spawn a carrier mounted on the player and put the entity on it
				EntityCarry carrier = new EntityCarry(player.field_70170_p);

				carrier.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
		        player.field_70170_p.func_72838_d(carrier);
		        
		        carrier.func_70078_a(player);
		        
		        e.func_70078_a(carrier);	        
	    	}
    	}
    }
}
