/*
 * Defines a werewolf villager that belongs to one of four biome-based packs, keeps a home point,
 * flips its angry flag on each server tick, and trades items chosen by its savagery level. Home
 * coordinates, pack id and the angry flag sit in data watcher slots 16 and 24–28, which the NBT
 * methods save and restore. When no home was saved, the first server tick fills those slots from
 * the current position and biome and then looks up the WereVillage by pack id. Players either feed
 * it for reputation or open the merchant GUI, whose recipe list is built on first request. The
 * entity handed to func_70604_c, and any player who kills it, lose reputation in that village.
 */
package com.cyrero.howlingmoon.entities;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.IWereMerchant;
import com.cyrero.howlingmoon.WereMerchantRecipe;
import com.cyrero.howlingmoon.WereMerchantRecipeList;
import com.cyrero.howlingmoon.WereVillage;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.ai.EntityAIDefendVillagePack;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class EntityWereVillager extends EntityWere implements IWereMerchant
{
	/**
	 * Current trading partner; set by setCustomer, and a non-null value is what makes isTrading
	 * report true.
	 */
	private EntityPlayer buyingPlayer;
    /**
     * Recipe list, left null until getRecipes first asks for it.
     */
    private WereMerchantRecipeList buyingList;
    /**
     * Village object fetched from HowlingWorldData by the pack id in slot 28; it stays null until
     * loading or the first server tick fills it, and the reputation code checks for null only in
     * some places.
     */
    WereVillage villageObj;
    private int tickTimer = 0;
    /**
     * Starts true so a freshly spawned villager takes its home on the first server tick; loading a
     * save that holds homeX turns it off.
     */
    private boolean resetAIHome = true;

    
	public EntityWereVillager(World world)
    {
        super(world);
        // Runs after super(world) so the task lists the superclass set up already exist when tasks
        // are added.
        setupAI();
    }

	@Override
	public void func_70088_a()
    { 
		super.func_70088_a();
		field_70180_af.func_75682_a(16, new Byte((byte) 0)); //is angry, used in client side checks
	    //server side variables
		field_70180_af.func_75682_a(24, new Integer(0));	//home x
		field_70180_af.func_75682_a(25, new Integer(0));	//home y 
		field_70180_af.func_75682_a(26, new Integer(0));	//home z
		field_70180_af.func_75682_a(28, new Integer(0));	//villageID (for server lookup)
    }
	
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
        if(hasAgile()) {
        	func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        }
        else {func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);}
        if(hasKnockbackResistance()) func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
        else {func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0D);}
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D);
        // The last attribute grows with savagery, e.g. 5 + 3 = 8 at level 3.
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D + this.getSavageryLevel());
    }
    
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        tagCompound.func_74768_a("homeX", field_70180_af.func_75679_c(24));
        tagCompound.func_74768_a("homeY", field_70180_af.func_75679_c(25));
        tagCompound.func_74768_a("homeZ", field_70180_af.func_75679_c(26)); 
        // Saves the pack id so the same WereVillage can be looked up again on load.
        tagCompound.func_74768_a("villageID", field_70180_af.func_75679_c(28));
    }

    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        // A save without homeX leaves resetAIHome true, so the next server tick takes a home from
        // the current position instead of using the zeros that the reads below return.
        if(!tagCompound.func_74764_b("homeX")) resetAIHome = true;
        			else{resetAIHome = false;}
        field_70180_af.func_75692_b(24, tagCompound.func_74762_e("homeX"));
        field_70180_af.func_75692_b(25, tagCompound.func_74762_e("homeY"));
        field_70180_af.func_75692_b(26, tagCompound.func_74762_e("homeZ"));
        field_70180_af.func_75692_b(28, tagCompound.func_74762_e("villageID"));
        HowlingWorldData worldData = HowlingWorldData.forWorld(field_70170_p);
        // The lookup runs at load time using the pack id that was just restored; an id not present
        // in villagePackList leaves villageObj unusable until something sets it again.
        villageObj = (WereVillage)worldData.villagePackList.get(this.field_70180_af.func_75679_c(28));
    }

	protected void setupAI() {
		if (getAvoidWater()) {
	        func_70661_as().func_75491_a(true);
	    }
		// Lower numbers come first; the two tasks at 8 and the two at 9 share a priority.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.func_70661_as().func_75498_b(true);
		field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, 1.0D, true));
		field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
		field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        	field_70714_bg.func_75776_a(8, new EntityAIWatchClosest2(this, EntityPlayer.class, 3.0F, 1.0F));
        	field_70714_bg.func_75776_a(8, new EntityAIWatchClosest2(this, EntityWereVillager.class, 5.0F, 0.02F));
        field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
        field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        // Target tasks: defending the village pack is tried before striking back at whatever hurt
        // it.
        field_70715_bh.func_75776_a(1, new EntityAIDefendVillagePack(this));
        field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
	}
	protected void clearAITasks() {
        // Empties both task lists so setupAI or another caller can rebuild them from scratch.
        this.field_70714_bg.field_75782_a.clear();
        this.field_70715_bh.field_75782_a.clear();
    }
	
	protected boolean func_70650_aV()
    {
        return true;
    }



	@Override
    protected boolean func_70692_ba()
    {
       return false;
    }
    
	public void func_70636_d()
    {
        super.func_70636_d();
        
        //only run server side
        if (!this.field_70170_p.field_72995_K)
        {
        	
        	// The angry flag is kept as the inverse of func_72935_r, and it is written only when
        	// it differs, so the watcher slot is not touched every tick.
        	if (this.field_70170_p.func_72935_r() && isAngry())
        	
    		{        		
    			setAngry(false);
    		}
    		else if(!this.field_70170_p.func_72935_r() && !isAngry())
    		{
    			setAngry(true); 
    		}
        	// A villager with no home yet takes it, and its village, from where it stands, once.
        	if(resetAIHome) {
        		// Cleared first so the home and pack are fixed only once, even if a later step
        		// throws.
        		resetAIHome = false;
        		this.setHome();
	        	this.setNPCPack();
	        	HowlingWorldData worldData = HowlingWorldData.forWorld(field_70170_p);
	        	// Runs after setNPCPack so the lookup uses the pack id just derived from the
	        	// biome.
	        	villageObj = (WereVillage)worldData.villagePackList.get(this.field_70180_af.func_75679_c(28));
        	}
    	}
    }
	
	public void func_70604_c(EntityLivingBase target) {
		super.func_70604_c(target);
		
		if(this.villageObj != null 
				&& target != null )
		{	
			
			// Registers the target with the village and, for players, passes -5 to the reputation
			// store and sends world event byte 13 while this villager is alive.
			this.villageObj.addOrRenewAgressor(target);
			if(target instanceof EntityPlayer){
        		this.villageObj.setReputationForPlayer(target.func_70005_c_(), -5);
    			
    			if(this.func_70089_S()){
    				this.field_70170_p.func_72960_a(this, (byte)13);
    			}
        	}
		}}
	
	public void setHome()
	{
		// Casting truncates toward zero, so a position of -3.7 becomes -3 and 12.9 becomes 12.
		this.field_70180_af.func_75692_b(24, (int)this.field_70165_t);
		this.field_70180_af.func_75692_b(25, (int)this.field_70163_u);
		this.field_70180_af.func_75692_b(26, (int)this.field_70161_v);
		// Both overloads restrict movement to a radius of 10 around the stored point.
		this.func_110171_b((int) field_70165_t, (int) field_70163_u, (int) field_70161_v, 10);
	}
	
	public void setHome(int iPosX, int iPosY, int iPosZ)
	{
		this.field_70180_af.func_75692_b(24, iPosX);
		this.field_70180_af.func_75692_b(25, iPosY);
		this.field_70180_af.func_75692_b(26, iPosZ);
		this.func_110171_b(iPosX, iPosY, iPosZ, 10); 
	}
	
	public void setNPCPack () {
		
		// The biome at the villager's x/z column alone chooses the pack id, 0 to 3; any biome not
		// listed falls through to 0.
		BiomeGenBase bio = this.field_70170_p.func_72807_a((int)this.field_70165_t,(int)this.field_70161_v);
		
		if(bio == BiomeGenBase.field_150585_R)
    	{
        	this.field_70180_af.func_75692_b(28, 3);
    	}
		else if(bio == BiomeGenBase.field_76768_g || bio == BiomeGenBase.field_76784_u || bio == BiomeGenBase.field_150578_U || bio == BiomeGenBase.field_150581_V)
    	{
        	this.field_70180_af.func_75692_b(28, 2);
    	}
		else if(bio == BiomeGenBase.field_150583_P || bio == BiomeGenBase.field_150582_Q)
    	{
        	this.field_70180_af.func_75692_b(28, 1);
    	}
		else
    	{
        	this.field_70180_af.func_75692_b(28, 0);
    	}
		
	}
	public void setNPCPack (int iPackID) {
		// Sets only the id; villageObj is not looked up again here.
		this.field_70180_af.func_75692_b(28, iPackID);
	}
	public int getNPCPack() {
		return this.field_70180_af.func_75679_c(28);
	}
	public WereVillage getVillage() {
		return this.villageObj;
	}
	
	public boolean func_70085_c(EntityPlayer player)
	{
    	//edible detection
    	ItemStack itemstack = player.field_71071_by.func_70448_g();
    	// Food for which func_77845_h returns true is a gift; any other held item falls through to
    	// trading.
    	if (itemstack != null && itemstack.func_77973_b() instanceof ItemFood && ((ItemFood)itemstack.func_77973_b()).func_77845_h())
        {
    		// Rotten flesh is refused by its unlocalized name, with no reputation change and the
    		// stack left intact.
    		if( ((ItemFood)itemstack.func_77973_b()).func_77658_a().equals("item.rottenFlesh")){
       		 return false;}

            if (!this.field_70170_p.field_72995_K)
            {
            	// Reputation is changed on the server only, by passing +1 per gift.
            	addRep(player, 1);
            }
    		//clean up
       		if(!player.field_71075_bZ.field_75098_d)
       		{
       			// The stack shrinks only when the player's field_75098_d capability flag is false.
       			--itemstack.field_77994_a;
       		}

            if (itemstack.field_77994_a <= 0)
            {
            	// An emptied stack is cleared from the selected hotbar slot so no zero-count item
            	// stays behind.
            	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            }

            return true;
        }
    	// Trading opens only when no one else is trading, the villager is alive, func_70631_g_ is
    	// false and the player is not in the func_70093_af state.
    	if (!this.isTrading() && this.func_70089_S() && !this.func_70631_g_() && !player.func_70093_af())
        {
            if (!this.field_70170_p.field_72995_K)
            {
                this.setCustomer(player);
                // The entity id and the player's reputation in this village travel as the GUI's
                // extra int arguments, so the client screen can find the villager and know the
                // standing.
                player.openGui(Werewolf.instance, Werewolf.GUIWMERCHANT, player.field_70170_p, this.func_145782_y(), villageObj.getReputationForPlayer(player.func_70005_c_()), 0);
            }
            
            return true;
        }
        
		else {return super.func_70085_c(player);}
	}


	public void setCustomer(EntityPlayer player) {
		this.buyingPlayer = player;		
	}
	public EntityPlayer getCustomer() {
		return this.buyingPlayer;
	}
	public boolean isTrading() 
    {
        return this.buyingPlayer != null;
    }

	public WereMerchantRecipeList getRecipes(EntityPlayer player)
	{	
		// Built on the first request, then cached; a savagery level outside 1–5 leaves a non-null
		// empty list, so it is not rebuilt later.
		if(this.buyingList == null)
		{
			this.addDefaultEquipmentAndRecipies(1);
		}
		
		return this.buyingList;
	}
	@SideOnly(Side.CLIENT)
    public void setRecipes(WereMerchantRecipeList recipeList){}

	public void useRecipe(WereMerchantRecipe merchantrecipe){}

	private void addDefaultEquipmentAndRecipies(int amount)
    {
        	WereMerchantRecipeList trades = new WereMerchantRecipeList();
        	// Each savagery level 1–5 gives two fixed trades, plus a third only when
        	// Werewolf.baublesLoaded is true.
        	switch(this.getSavageryLevel())
        	{
        	case 1:
        		trades.add(new WereMerchantRecipe(new ItemStack(Items.field_151103_aS, 2), new ItemStack(Werewolf.wolfsbane, 1, 0)));
        		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfsbane, 25), new ItemStack(Items.field_151102_aT, 64), new ItemStack(Werewolf.calmingPotion, 1, 1)));
        		if(Werewolf.baublesLoaded){
        		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfsbane, 32), new ItemStack(Items.field_151045_i, 5), new ItemStack(Werewolf.tranquilityBelt,1,0)));
        		}
        		break;
        	case 2:
       		trades.add(new WereMerchantRecipe(new ItemStack(Items.field_151103_aS, 2), new ItemStack(Werewolf.wolfsbane, 1, 0)));
    		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfsbane, 1), new ItemStack(Items.field_151102_aT, 3), new ItemStack(Werewolf.calmingPotion, 1, 0)));
    		if(Werewolf.baublesLoaded){
    		trades.add(new WereMerchantRecipe(new ItemStack(Items.field_151043_k, 32), new ItemStack(Items.field_151045_i,2), new ItemStack(Werewolf.amiablePendant,1,0)));
    		}
    		break;
        	case 3:
       		trades.add(new WereMerchantRecipe(new ItemStack(Items.field_151103_aS, 2), new ItemStack(Werewolf.wolfsbane, 1, 0)));
    		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfsbane, 6), new ItemStack(Werewolf.curePotion, 1, 0)));
    		if(Werewolf.baublesLoaded){
    		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfFangs, 64), new ItemStack(Items.field_151103_aS,64), new ItemStack(Werewolf.lycanthropyRing,1,0)));
    		}
    		break;
        	case 4:
       		trades.add(new WereMerchantRecipe(new ItemStack(Items.field_151103_aS, 4),  new ItemStack(Werewolf.wolfFangs, 1, 0)));
    		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfsbane, 2), new ItemStack(Items.field_151070_bp,1), new ItemStack(Werewolf.savagePotion, 1, 0)));
    		if(Werewolf.baublesLoaded){
    		trades.add(new WereMerchantRecipe(new ItemStack(Items.field_151043_k, 32), new ItemStack(Werewolf.wolfFangs,32), new ItemStack(Werewolf.lunarRing,1,0)));
    		}
    		break;
        	case 5:
       		trades.add(new WereMerchantRecipe(new ItemStack(Items.field_151103_aS, 4),  new ItemStack(Werewolf.wolfFangs, 1, 0)));
    		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfsbane, 25), new ItemStack(Items.field_151070_bp,25), new ItemStack(Werewolf.savagePotion, 1, 1)));
    		if(Werewolf.baublesLoaded){
    		trades.add(new WereMerchantRecipe(new ItemStack(Werewolf.wolfFangs, 32), new ItemStack(Items.field_151166_bC,32), new ItemStack(Werewolf.ascendingPendant,1,0)));
    		}
    		break;
        	default:
        		break;
        	}
        	// Trades are merged into any list already present through addToListWithCheck rather
        	// than replacing it.
        	if (buyingList == null) {buyingList = new WereMerchantRecipeList();}
        	for(int i = 0; i < trades.size(); i++)
        	{
        		buyingList.addToListWithCheck((WereMerchantRecipe) trades.get(i));
        	}
    }
	
	/**
	 * Returns true if this entity is angry.
	 */
	public boolean isAngry()
	{
		// The angry state is bit 1 (value 2) of the byte in slot 16, so other bits in that byte
		// are left as they are.
		return (this.field_70180_af.func_75683_a(16) & 2) != 0;
	}
	/**
	 * Sets or clears the angry flag.
	 */
	public void setAngry(boolean angry)
	{
		byte flags = this.field_70180_af.func_75683_a(16);

		if (angry)
		{
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(flags | 2)));
		}
		else
		{
			// -3 is every bit except the value-2 bit, so flags 3 become 1 and flags 2 become 0.
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(flags & -3)));
		}

	}
	public void func_70645_a(DamageSource damageSource)
    {
		if(this.villageObj != null){
			// Only a player found as the source entity of the damage is penalised, with -25,
			// before the superclass handles the death.
			Entity entity = damageSource.func_76346_g();
            if (entity != null && entity instanceof EntityPlayer)
            {	this.villageObj.setReputationForPlayer(((EntityPlayer)entity).func_70005_c_(), -25);
            	}
		}
		super.func_70645_a(damageSource);
    }
	
	public void addRep(EntityPlayer player, int amount){
		// Passes the amount straight to the village's reputation store; villageObj must already be
		// set, or this call fails.
		this.villageObj.setReputationForPlayer(player.func_70005_c_(), amount);
	}
}
