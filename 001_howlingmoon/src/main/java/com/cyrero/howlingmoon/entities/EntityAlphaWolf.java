/*
 * Defines a tameable werewolf mob built on EntityTameWere. The constructor fills its AI task
 * lists. The attribute method sets fixed values, with two of them switched by hasAgile and
 * hasKnockbackResistance. Its melee hit adds enchantment damage and knockback, then either infects
 * an uninfected human player or drops the target when the victim shares its pack. Right-clicks
 * feed, cure or open a GUI for a tamed wolf. They tame an untamed one for a transformed player,
 * recording owner, wolf and pack IDs in the entity and in HowlingWorldData.
 */
package com.cyrero.howlingmoon.entities;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.Werewolf;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.ai.EntityAIFollowPackLeader;
import com.cyrero.howlingmoon.ai.EntityAINearestNonWerewolfTarget;
import com.cyrero.howlingmoon.ai.EntityAIOwnerWereHurtByTarget;
import com.cyrero.howlingmoon.ai.EntityAIOwnerWereHurtTarget;
import com.cyrero.howlingmoon.ai.EntityAIWereBeg;
import com.cyrero.howlingmoon.items.ItemCurePotion;
import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SyncInfectedMessage;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityAlphaWolf extends EntityTameWere
{
    /**
     * Together with field_70924_f, the two ends of the blend in getInterestedAngle: field_70924_f
     * is the start and field_70926_e the end.
     */
    private float field_70926_e;
    private float field_70924_f;
	
	public EntityAlphaWolf(World world) 
	{
		super(world);
		// AI lists are filled right after super, and the wolf starts untamed.
		setupAI();
		setTamed(false);
		this.func_70105_a(1.0F, 1.0F);
	}
	
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These attributes are fixed at 30, 40 and 5. 0.30000001192092896 is the float 0.3F
        // widened to double, and an agile wolf gets 0.45 instead.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        if(hasAgile())
        {
        	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
        }else{
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        }

        // With hasKnockbackResistance this value is 1.0, otherwise 0.0.
        if(hasKnockbackResistance())
        {
        	this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        }else{
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);
        }
        
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }
	
    protected void setupAI()
    {
    	// Lower priority numbers run first; attacking on collide and following the pack leader
    	// share priority 4.
    	if(getAvoidWater()) this.func_70661_as().func_75491_a(true);
		
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowPackLeader(this, 1.0D , 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAIWereBeg(this, 40.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Target selection prefers whatever hurts or is attacked by the owner, then whoever hurt
		// this wolf, then non-werewolf players, animals (passed 10 where players get 0) and
		// finally skeletons.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerWereHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerWereHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestNonWerewolfTarget(this, EntityPlayer.class, 0, false));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestNonWerewolfTarget(this, EntityAnimal.class, 10, false));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySkeleton.class, 0, false));
    }
    
    /**
     * Empties both task lists; since func_75776_a appends, calling setupAI again without this
     * would register every task twice.
     */
    protected void clearAITasks(){
    	this.field_70714_bg.field_75782_a.clear();
        this.field_70715_bh.field_75782_a.clear();
    }
    
    protected boolean func_70650_aV()
    {
        return true;
    }
    
    public void func_70624_b(EntityLivingBase target)
    {
    	// The angry flag mirrors whether a target is set, so passing null both drops the target
    	// and calms the wolf, which the attack code uses for pack members.
    	super.func_70624_b(target);
    	if(target == null){
    	setAngry(false);
    	}else{
    	setAngry(true);
    	}
    }
    
    public boolean func_70652_k(Entity entityTarget)
    {
        // Damage starts from the attribute value plus the enchantment bonus; hasKnockback adds 2
        // to knockback against living targets.
        float attackDamage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knockback = 0;

            if (entityTarget instanceof EntityLivingBase)
        {
            attackDamage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase)entityTarget);
            knockback += EnchantmentHelper.func_77507_b(this, (EntityLivingBase)entityTarget);
            if(hasKnockback())knockback += 2;
        }

        boolean attacked = entityTarget.func_70097_a(DamageSource.func_76358_a(this), attackDamage);

        if (attacked)
        {
            if (knockback > 0)
            {
                // Pushes the target along this wolf's yaw with horizontal strength knockback * 0.5
                // and 0.1 upward, so knockback 2 gives strength 1.0; the wolf's own x and z motion
                // then drops to 60 percent.
                entityTarget.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockback * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockback * 0.5F));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int fireAspect = EnchantmentHelper.func_90036_a(this);

            if (fireAspect > 0)
            {
                // Each fire enchantment level gives 4, so level 2 passes 8.
                entityTarget.func_70015_d(fireAspect * 4);
            }

            if (entityTarget instanceof EntityLivingBase)
            {
                EnchantmentHelper.func_151384_a((EntityLivingBase)entityTarget, this);
            }

            EnchantmentHelper.func_151385_b(this, entityTarget);
            
            if(entityTarget instanceof EntityPlayer){ //a hit infects players
            			EntityPlayer player = ((EntityPlayer)entityTarget);
                        WerewolfPlayer props = WerewolfPlayer.get(player);
                        
                        // Only a player who is not a werewolf and has infected 0 is infected: a
                        // 310-tick potion effect, infected set to 1, a sync packet and a chat
                        // message. The cast to EntityPlayerMP means this branch must run on the
                        // server.
                        if (!props.getWerewolf() && props.infected == 0) { //human
                                        player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 310, 0, true));
                                        props.infected = 1;
                                        PacketDispatcher.sendTo(new SyncInfectedMessage(player), (EntityPlayerMP) player);
                                        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.infected")));
                        }else {                                 
                        			// A werewolf or already infected player from the same pack
                        			// still takes the hit, but the wolf then drops its target;
                        			// EntityTameWere victims of the same pack are handled the same
                        			// way.
                        			if(props.getPackID() == this.getPackID()){
                        				this.func_70624_b(null);
                        			}
                        }
            }else if(entityTarget instanceof EntityTameWere){
            	if(this.getPackID() == ((EntityTameWere)entityTarget).getPackID()){
    				this.func_70624_b(null);
    			}
            }
        }

        return attacked;
    }
    
    public float getInterestedAngle(float partialTicks)
    {
        // Linear blend by partialTicks, scaled by 0.15π radians: blending 0 to 1 at 0.5 gives 0.5
        // * 0.15π, about 0.236.
        return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * partialTicks) * 0.15F * (float)Math.PI;
    }
    
    public boolean func_70601_bi()
    {
        // Spawning needs y above 60 or a true func_72937_j at the floored position, plus the
        // superclass check in both cases.
        return (this.field_70163_u > 60.0D || this.field_70170_p.func_72937_j(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v))) && super.func_70601_bi();
    }
    
    protected boolean func_70692_ba()
    {
        // Only untamed wolves qualify, and only once field_70173_aa passes 1200.
        return !this.isTamed() && this.field_70173_aa > 1200;
    }
    
    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
            ItemStack itemstack = player.field_71071_by.func_70448_g();

            if (this.isTamed())
            {      //GET FOOD
                if (itemstack != null)
                {
                    if (itemstack.func_77973_b() instanceof ItemFood)
                    {
                        ItemFood itemfood = (ItemFood)itemstack.func_77973_b();

                        // Feeding needs food whose func_77845_h is true, and only while
                        // func_110143_aJ is under func_110138_aP or hunger is under 20; otherwise
                        // the click falls through to the superclass.
                        if (itemfood.func_77845_h() && (this.func_110143_aJ() < this.func_110138_aP() || this.getHunger() < 20))
                        {
                            if (!player.field_71075_bZ.field_75098_d)
                            {
                                // One item is used unless the player's field_75098_d flag is set;
                                // an emptied stack is then cleared from the held slot.
                                --itemstack.field_77994_a;
                            }

                            // Heals by the food's func_150905_g value and adds 5 hunger.
                            this.func_70691_i((float)itemfood.func_150905_g(itemstack));
                            this.addFood(5);

                            if (itemstack.field_77994_a <= 0)
                            {
                                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                            }

                            return true;
                        }
                    }else if(itemstack.func_77973_b() instanceof ItemCurePotion && this.isOwner(player))
                    {
                    	// Only the owner can cure; on the server a plain wolf replaces this one
                    	// and its pack ID is removed from the world data, while the entity itself
                    	// is removed on both sides.
                    	if (!this.field_70170_p.field_72995_K) {createWolf(this); HowlingWorldData.forWorld(field_70170_p).removeMember(this.getPackID());}
                    	if (!player.field_71075_bZ.field_75098_d)
                        {
                            --itemstack.field_77994_a;
                        }
                        if (itemstack.field_77994_a <= 0) {
                        	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                        }
                        this.field_70170_p.func_72900_e(this);
                        return true;
                    }
                }
                else if (!player.func_70093_af())
                {
                	// Passes this entity's id as the first coordinate argument.
                	player.openGui(Werewolf.instance, Werewolf.GUITAME, player.field_70170_p, func_145782_y(), 0, 0);//STOP SNEAKING TO TRIGGER
                    return true;
                }
            }
            else if (itemstack != null && itemstack.func_77973_b() instanceof ItemFood && WerewolfPlayer.get(player).howlAttention && WerewolfPlayer.get(player).getTransformed())
            {                //GET TAMED
                // Reached for an untamed wolf when a transformed player with howlAttention set
                // holds food; other items or players fall through to the superclass.
                ItemFood itemfood = (ItemFood)itemstack.func_77973_b();

                if (itemfood.func_77845_h())
                {
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        --itemstack.field_77994_a;
                    }

                    if (itemstack.field_77994_a <= 0)
                    {
                        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }

                    // The item is used on both sides, but the tamed state, cleared path and
                    // target, owner UUID, pack membership and IDs change only on the server, which
                    // then sends world event 7.
                    if (!this.field_70170_p.field_72995_K)
                    {
                        setTamed(true);
                        this.func_70778_a(null);
                        this.func_70624_b(null);
                        setOwnerId(player.func_110124_au().toString());
                        HowlingWorldData.forWorld(field_70170_p).addMember(player);
                        setPlayerWolfID(WerewolfPlayer.get(player).getWolfID());
                        setPackID(WerewolfPlayer.get(player).getPackID());
                        playTameEffect(true);
                        this.field_70170_p.func_72960_a(this, (byte)7);
                    }

                    return true;
                }
            }
            return super.func_70085_c(player);
    }
    
    /**
     * Spawns a plain wolf at this wolf's position with zero yaw and pitch; a non-blank owner ID is
     * copied over and the new wolf is tamed.
     */
    public void createWolf(EntityTameWere wolf){
		EntityWolf newWolf = new EntityWolf(field_70170_p);
		String ownerId = this.getOwnerId();
		if(ownerId != null && ownerId.trim().length() > 0){
			newWolf.func_152115_b(ownerId);
			newWolf.func_70903_f(true);
		}
		newWolf.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, 0f);
		this.field_70170_p.func_72838_d(newWolf);
	}

    @Override
    protected String func_70639_aQ()
    {
        // An angry wolf always growls; otherwise one call in eight returns the howl and the rest
        // return null.
        if(this.isAngry()) return "mob.wolf.growl";
        
        Random rnd = new Random();

        if(rnd.nextInt(8) == 0) return "howlingmoon:howl";

        return null;
    }

    @Override
    protected String func_70621_aR()
    {
        return "mob.wolf.hurt";
    }

    @Override
    protected String func_70673_aS()
    {
        return "mob.wolf.death";
    }

    @Override
    protected void func_145780_a(int x, int y, int z, Block block)
    {
        
    
    // Plays the wolf step sound with 0.15 and 1.0 whatever the block.
    func_85030_a("mob.wolf.step", 0.15F, 1.0F);
    }
    
	@Override
	public String func_152113_b() {
		// Reports the stored owner ID string.
		return this.getOwnerId();
	}
}
