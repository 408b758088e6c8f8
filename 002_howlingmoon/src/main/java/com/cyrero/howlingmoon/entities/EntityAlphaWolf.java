/*
 * Defines a pack wolf mob that fights players, can infect them and can be tamed. The constructor
 * registers its AI through setupAI, and func_110147_ax sets attributes, with hasAgile and
 * hasKnockbackResistance choosing two of the values. func_70652_k adds enchantment damage and
 * knockback to its melee hit. On a player who is not a werewolf and not yet infected, the hit
 * applies a potion effect, marks the player infected and syncs that to the client; a hit on its
 * own pack clears its target. func_70085_c handles player use: a transformed player with
 * howlAttention tames it with food, and an owner can feed it, open its GUI or swap it for a plain
 * wolf.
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
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityAlphaWolf extends EntityTameWere
{
    /**
     * This pair is blended by getInterestedAngle, which moves from field_70924_f toward
     * field_70926_e as partialTicks rises.
     */
    private float field_70926_e;
    private float field_70924_f;

    public EntityAlphaWolf(World world)
    {
        super(world);
        // Tasks are registered once here. clearAITasks empties them, and setupAI has to run again
        // to get them back.
        this.setupAI();
        this.setTamed(false);
        this.func_70105_a(1.0F, 1.0F);
    }
    
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The fixed base values are 30, 40 and 5; the other two attributes depend on the ability
        // checks below.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        // hasAgile raises this attribute from 0.30000001192092896, which is the float 0.3 widened
        // to double, to 0.45.
        if (hasAgile())
        {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
        }
        else
		{
        	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
		}

        if (hasKnockbackResistance())
        {
        	this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        }
        else
        {
        	this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);
        }
        
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        // func_70652_k reads this value back as the base attack damage.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }
    
    protected void setupAI()
    {
        if (this.getAvoidWater())
        {
            ((PathNavigateGround)this.func_70661_as()).func_179690_a(true);
        }
        
        // Lower numbers take precedence in both lists. Two tasks share priority 4 and two share
        // priority 9.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowPackLeader(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAIWereBeg(this, 40.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        // Target order: the two owner tasks first, then whatever hurt this wolf, then players,
        // then animals, then skeletons.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerWereHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerWereHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestNonWerewolfTarget(this, EntityPlayer.class, 0, false));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestNonWerewolfTarget(this, EntityAnimal.class, 10, false));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySkeleton.class, false));
    }
    
    protected void clearAITasks()
    {
        // Empties both the task and target lists, leaving the entity with no AI until setupAI runs
        // again.
        this.field_70714_bg.field_75782_a.clear();
        this.field_70715_bh.field_75782_a.clear();
    }
    
    @Override
    public void func_70624_b(EntityLivingBase target)
    {
    	super.func_70624_b(target);

        // Anger mirrors the target: any non-null target makes the wolf angry, and null calms it.
        // That choice also selects the growl in func_70639_aQ.
        if (target == null)
        {
            this.setAngry(false);
        }
        else
        {
            this.setAngry(true);
        }
    }
    
    @Override
    public boolean func_70652_k(Entity entityTarget)
    {
    	float attackDamage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knockbackLevel = 0;

        // Enchantment damage and knockback bonuses apply only to living targets, and hasKnockback
        // adds 2 knockback levels.
        if (entityTarget instanceof EntityLivingBase)
        {
            attackDamage += EnchantmentHelper.func_152377_a(this.func_70694_bm(), ((EntityLivingBase)entityTarget).func_70668_bt());
            knockbackLevel += EnchantmentHelper.func_77501_a(this);

            if (hasKnockback())
            {
            	knockbackLevel += 2;
            }
        }

        // Knockback, fire, the enchantment hooks and infection only follow a hit the target
        // accepted, and that result is also the return value.
        boolean attacked = entityTarget.func_70097_a(DamageSource.func_76358_a(this), attackDamage);

        if (attacked)
        {
            if (knockbackLevel > 0)
            {
                // Pushes the target along this wolf's facing. With knockbackLevel 2 and yaw 0, the
                // push is (-sin 0 × 1, 0.1, cos 0 × 1) = (0, 0.1, 1.0). The wolf's own horizontal
                // motion is then cut to 60 percent.
                entityTarget.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockbackLevel * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)knockbackLevel * 0.5F));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int fireAspectLevel = EnchantmentHelper.func_90036_a(this);

            if (fireAspectLevel > 0)
            {
                // Fire lasts four times the level, so level 2 gives 8.
                entityTarget.func_70015_d(fireAspectLevel * 4);
            }

            if (entityTarget instanceof EntityLivingBase)
            {
                EnchantmentHelper.func_151384_a((EntityLivingBase)entityTarget, this);
            }

            EnchantmentHelper.func_151385_b(this, entityTarget);
            
            // Infection takes precedence over the same-pack check, so an eligible player is
            // infected even if the pack ids match.
            if (entityTarget instanceof EntityPlayer)
            {
            	EntityPlayer player = (EntityPlayer)entityTarget;
    			WerewolfPlayer props = WerewolfPlayer.get(player);
    			
            	if (!props.getWerewolf() && props.infected == 0)
        		{
            		((EntityPlayer)entityTarget).func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 310, 0, true, false));
            		props.infected = 1;
            		PacketDispatcher.sendTo(new SyncInfectedMessage(player), (EntityPlayerMP) player);
                	player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("werewolf.message.infected")));
        		}
            	else if (props.getPackID() == this.getPackID())
            	{
            		// Stops infighting
            		this.func_70624_b(null);
            	}
            }
            else if (entityTarget instanceof EntityTameWere && this.getPackID() == ((EntityTameWere)entityTarget).getPackID())
            {
        		// Stops infighting
        		this.func_70624_b(null);
            }
        }

        return attacked;
    }
    
    public float getInterestedAngle(float partialTicks)
    {
        // A linear blend by partialTicks, scaled by 0.15π. With 0 and 1 and partialTicks 0.5, the
        // result is 0.5 × 0.15π ≈ 0.236.
        return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * partialTicks) * 0.15F * (float)Math.PI;
    }
    
    @Override
    public boolean func_70601_bi()
    {
    	// Y is rounded before the block position is built.
    	BlockPos pos = new BlockPos(this.field_70165_t, Math.round(this.field_70163_u), this.field_70161_v);
        
        // Spawning needs either a height above 60 or a passing func_175678_i check at that block,
        // and the inherited spawn rules must also pass.
        return (this.field_70163_u > 60 || this.field_70170_p.func_175678_i(pos)) && super.func_70601_bi();
    }
    
    @Override
    protected boolean func_70692_ba()
    {
        // Tamed wolves never despawn through this check; untamed ones only become eligible once
        // field_70173_aa exceeds 1200.
        return !this.isTamed() && this.field_70173_aa > 1200;
    }
    
    public boolean func_70085_c(EntityPlayer player)
    {
    	// The held stack may be null, and each branch checks it before use.
    	ItemStack heldStack = player.field_71071_by.func_70448_g();

        if (this.isTamed())
        {
            if (heldStack != null)
            {
                if (heldStack.func_77973_b() instanceof ItemFood)
                {
                    ItemFood food = (ItemFood)heldStack.func_77973_b();

                    // Feeding a tamed wolf needs food that passes func_77845_h, plus either
                    // missing health or hunger below 20. Any other food falls through to super.
                    if (food.func_77845_h() && (this.func_110143_aJ() < this.func_110138_aP() || this.getHunger() < 20))
                    {
                    	// When field_75098_d is set, the stack is not reduced.
                    	if (!player.field_71075_bZ.field_75098_d)
                        {
                            --heldStack.field_77994_a;
                        }

                        // Heals by the food's func_150905_g amount and adds 5 through addFood.
                        this.func_70691_i((float)food.func_150905_g(heldStack));
                        addFood(5);

                        // An emptied stack is cleared from the current slot so no zero-size stack
                        // stays in the inventory.
                        if (heldStack.field_77994_a <= 0)
                        {
                            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                        }
                        
                        return true;
                    }
                }
                // the cure potion replaces this wolf with a normal wolf
                else if (heldStack.func_77973_b() instanceof ItemCurePotion && isOwner(player))
                {
                    // Only the owner can use the cure potion. The replacement wolf is spawned on
                    // the server only, but this entity is removed on whichever side runs the call.
                    if (!this.field_70170_p.field_72995_K)
                    {
                        createWolf(this);
                    }
                    
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        --heldStack.field_77994_a;
                    }
                    
                    if (heldStack.field_77994_a <= 0)
                    {
                        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }
                    
                    this.field_70170_p.func_72900_e(this);
                    
                    return true;
                	
                }
            }
        	else if (!player.func_70093_af())
        	{  
        		// An empty hand without sneaking opens GUI id 2, passing this entity's id as the
        		// first coordinate.
        		player.openGui(Werewolf.instance, 2, player.field_70170_p, this.func_145782_y(), 0, 0);
        		 
          		return true;
        	} 
            
        }
        else if (heldStack != null && heldStack.func_77973_b() instanceof ItemFood && WerewolfPlayer.get(player).howlAttention && WerewolfPlayer.get(player).getTransformed())
        {
            // Untamed wolves only accept food from a player whose howlAttention and getTransformed
            // are both true.
            ItemFood food = (ItemFood)heldStack.func_77973_b();

            if (food.func_77845_h())
            {
                if (!player.field_71075_bZ.field_75098_d)
                {
                    --heldStack.field_77994_a;
                }

                if (heldStack.field_77994_a <= 0)
                {
                    player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                }

                // Taming runs only on the server. It sets the owner id, adds the player to the
                // world's HowlingWorldData, and copies the player's wolf and pack ids, so the pack
                // checks in func_70652_k treat the player as kin. Status byte 7 goes to clients.
                // The item is still consumed and true returned on both sides.
                if (!this.field_70170_p.field_72995_K)
                {
                    this.setTamed(true);
                    this.func_70624_b(null);
                    this.setOwnerId(player.func_110124_au().toString());
                	HowlingWorldData data = HowlingWorldData.forWorld(field_70170_p);
                	data.addMember(player);
                	this.setPlayerWolfID(WerewolfPlayer.get(player).getWolfID());
                	this.setPackID(WerewolfPlayer.get(player).getPackID());
                    this.playTameEffect(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                }

                return true;
            }
        }
        
        // Cases not handled above, such as a non-food item on an untamed wolf, go to the inherited
        // interaction.
        return super.func_70085_c(player);
    }
    
    public void createWolf(EntityTameWere wolf)
    {
        // When the string from func_152113_b is non-blank, it is passed to the new wolf's
        // func_152115_b and func_70903_f(true) is called; otherwise the wolf spawns without
        // either. It takes this wolf's position with zero yaw and pitch.
        EntityWolf newWolf = new EntityWolf(this.field_70170_p);
        String name = func_152113_b();
        
        if (name != null && name.trim().length() > 0)
        {
        	newWolf.func_152115_b(name);
        	newWolf.func_70903_f(true);
        }
        
        newWolf.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
        this.field_70170_p.func_72838_d(newWolf);
	}
    
    @Override
    protected String func_70639_aQ()
    {
        if (this.isAngry())
        {
            return "mob.wolf.growl";
        }
        else
        {
            // A wolf that is not angry howls on a 1 in 8 roll and otherwise returns null for
            // silence. A fresh Random is made on each call.
            Random rnd = new Random();

            if (rnd.nextInt(8) == 0)
            {
                return "howlingmoon:howl";
            }
            else
            {
                return null;
            }
        }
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
}
