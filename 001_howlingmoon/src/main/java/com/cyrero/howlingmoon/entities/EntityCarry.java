/*
 * Removes itself with func_70106_y once either field_70153_n or field_70154_o is null after its
 * sixth tick, and until then it forces a creeper field_70153_n's func_70832_p value back to -1 on
 * every tick. func_70043_V places field_70153_n at field_70154_o's bounding-box floor plus a
 * height offset.
 */
package com.cyrero.howlingmoon.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityCarry extends Entity 
{
	
	public EntityCarry(World world)
	{
		super(world);
		this.func_70105_a(0.0F, 0.0F);
	}

	@Override
	protected void func_70088_a() 
	{	
		
	}
	
	@Override
	protected void func_70037_a(NBTTagCompound tagCompound) 
	{
		
	}

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound) 
	{
		
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Kept alive while carrying and being carried, or during the first few ticks
		if((this.field_70153_n!=null && this.field_70154_o!=null) || this.field_70173_aa<=6)
		{
	         if(this.field_70153_n instanceof EntityCreeper && ((EntityCreeper)this.field_70153_n).func_70832_p() != -1)
	         {
	                 ((EntityCreeper)this.field_70153_n).func_70829_a(-1);
	         }
		}
		else
		{
			// This runs when field_70173_aa exceeds 6 and either field is null.
			this.func_70106_y();
		}
	}
	
	@Override
	public void func_70043_V()
	{
       // When field_70154_o is set but field_70153_n is null, nothing is positioned.
       if (this.field_70154_o == null)
       {
               super.func_70043_V();
       }
       else if(this.field_70153_n != null)
       {
               // Boats and minecarts get a fixed 2.25, so a floor of 64.0 gives 66.25. Other
               // entities get 1.95 plus their own func_70033_W value.
               if(field_70153_n instanceof EntityBoat || field_70153_n instanceof EntityMinecart)
               {
                       field_70153_n.func_70107_b(field_70165_t, (field_70154_o.field_70121_D.field_72338_b + 2.25), field_70161_v);
               }
               else
               {
                       field_70153_n.func_70107_b(field_70165_t, (field_70154_o.field_70121_D.field_72338_b + 1.95) + field_70153_n.func_70033_W(), field_70161_v);
               }
       }
	}

}
