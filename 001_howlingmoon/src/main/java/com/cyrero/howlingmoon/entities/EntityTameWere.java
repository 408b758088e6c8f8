/*
 * Adds taming to EntityWere: a watched flag byte, an owner UUID and hunger, extra AI tasks, and
 * saving of all of these. On the server, each tick while tamed, func_70636_d counts time, drops
 * the tame flag once the owner player is found and is no longer a werewolf, and lowers hunger on a
 * fixed period. Ownership is a match between a player's UUID string and the stored owner id. The
 * owner entity is looked up by scanning the world's players. A tamed were that dies is removed
 * from its pack's count in HowlingWorldData.
 */
package com.cyrero.howlingmoon.entities;

import com.cyrero.howlingmoon.HowlingWorldData;
import com.cyrero.howlingmoon.WerewolfPlayer;
import com.cyrero.howlingmoon.ai.EntityAIHatesFire;
import com.cyrero.howlingmoon.ai.EntityAIMoveToCake;
import com.cyrero.howlingmoon.ai.EntityAIMusic;
import com.cyrero.howlingmoon.ai.EntityAIWerewolfStay;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * A were that a werewolf player can tame. Watched values: 16 flags (1 sitting, 2 angry, 4 tamed),
 * 17 owner UUID, 27 hunger (0 to 20).
 */
public class EntityTameWere extends EntityWere
{
    /**
     * Kept as a field because setSitting must pass each change on to it.
     */
    protected EntityAIWerewolfStay aiStay;
    private int playerWolfID;
    private int tickTimer;

    public EntityTameWere(World world)
    {
        super(world);
        this.aiStay = new EntityAIWerewolfStay(this);
        // Stay and fire avoidance are both added with 2, cake with 5 and music with 8.
        this.field_70714_bg.func_75776_a(2, this.aiStay);
        this.field_70714_bg.func_75776_a(2, new EntityAIHatesFire(this, 1.2D));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveToCake(this, 12.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAIMusic(this, 10.0F));
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // A new were starts with no flags, an empty owner and full hunger of 20.
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(17, "");
        this.field_70180_af.func_75682_a(27, Integer.valueOf(20));
    }

    /**
     * While tamed, the owner is checked every 100 ticks (a player who is no longer a werewolf
     * loses the were) and hunger falls by 1 every 2400 ticks.
     */
    public void func_70636_d()
    {
        super.func_70636_d();

        if (!this.field_70170_p.field_72995_K && this.isTamed())
        {
            // tickTimer is not saved, so after a reload the next hunger drop comes a full 2400
            // ticks later.
            ++this.tickTimer;

            // An owner who isn't in this world's player list gives null, so an absent owner never
            // untames the were.
            if (this.tickTimer % 100 == 0 && this.getOwnerEntity() instanceof EntityPlayer && !WerewolfPlayer.get((EntityPlayer)this.getOwnerEntity()).getWerewolf())
            {
                this.setTamed(false);
            }

            // At 2400 the owner check above has already run for that tick. The count then starts
            // over, so owner checks keep landing on multiples of 100.
            if (this.tickTimer >= 2400)
            {
                this.tickTimer = 0;
                this.addFood(-1);
            }
        }
    }

    /**
     * Status 7 is sent when the were is tamed.
     */
    public void func_70103_a(byte status)
    {
        if (status == 7)
        {
            this.playTameEffect(true);
        }
        else
        {
            super.func_70103_a(status);
        }
    }

    /**
     * A tamed were that dies leaves its pack's count.
     */
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);

        // Runs on the server side only, and only for a were still tamed at death.
        if (!this.field_70170_p.field_72995_K && this.isTamed())
        {
            HowlingWorldData.forWorld(this.field_70170_p).removeMember(this.getPackID());
        }
    }

    public void playTameEffect(boolean tamed)
    {
        this.spawnParticles(tamed ? "heart" : "smoke");
    }

    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        tagCompound.func_74757_a("tamed", this.isTamed());
        tagCompound.func_74757_a("sitting", this.isSitting());
        tagCompound.func_74778_a("owner", this.getOwnerId());
        tagCompound.func_74768_a("hunger", this.getHunger());
        tagCompound.func_74768_a("wolfID", this.playerWolfID);
    }

    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        // Loading through setSitting also updates aiStay, which the constructor has already
        // created.
        this.setTamed(tagCompound.func_74767_n("tamed"));
        this.setSitting(tagCompound.func_74767_n("sitting"));
        this.setOwnerId(tagCompound.func_74779_i("owner"));
        // Hunger is written straight to the watcher, so a saved value outside 0 to 20 is not
        // clamped as addFood would clamp it.
        this.field_70180_af.func_75692_b(27, Integer.valueOf(tagCompound.func_74762_e("hunger")));
        this.playerWolfID = tagCompound.func_74762_e("wolfID");
    }

    protected boolean getFlag(int flag)
    {
        return (this.field_70180_af.func_75683_a(16) & flag) != 0;
    }

    protected void setFlag(int flag, boolean on)
    {
        byte flags = this.field_70180_af.func_75683_a(16);
        // From flags 5 (sitting and tamed), turning on 2 gives 7 and turning off 1 gives 4.
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(on ? flags | flag : flags & ~flag)));
    }

    public boolean isSitting()
    {
        return this.getFlag(1);
    }

    /**
     * Also tells the stay task, so a were told to sit stays sat until told to follow.
     */
    public void setSitting(boolean sitting)
    {
        this.setFlag(1, sitting);
        this.aiStay.setSitting(sitting);
    }

    public boolean isAngry()
    {
        return this.getFlag(2);
    }

    public void setAngry(boolean angry)
    {
        this.setFlag(2, angry);
    }

    public boolean isTamed()
    {
        return this.getFlag(4);
    }

    public void setTamed(boolean tamed)
    {
        this.setFlag(4, tamed);
    }

    public String getOwnerId()
    {
        return this.field_70180_af.func_75681_e(17);
    }

    public void setOwnerId(String uuid)
    {
        this.field_70180_af.func_75692_b(17, uuid);
    }

    public String func_152113_b()
    {
        return this.getOwnerId();
    }

    public boolean isOwner(EntityPlayer player)
    {
        return player.func_110124_au().toString().equals(this.getOwnerId());
    }

    /**
     * The owner if it is a player in this world, else null.
     */
    public EntityLivingBase getOwnerEntity()
    {
        // Walks the world's player list on every call and casts each entry to EntityPlayer.
        for (Object player : this.field_70170_p.field_73010_i)
        {
            if (this.isOwner((EntityPlayer)player))
            {
                return (EntityPlayer)player;
            }
        }

        return null;
    }

    public boolean func_142018_a(EntityLivingBase target, EntityLivingBase owner)
    {
        // True for any target except the owner itself and creepers.
        return target != owner && !(target instanceof EntityCreeper);
    }

    public void setPlayerWolfID(int id)
    {
        this.playerWolfID = id;
    }

    public int getHunger()
    {
        return this.field_70180_af.func_75679_c(27);
    }

    /**
     * Adds to hunger, kept within 0 to 20.
     */
    public void addFood(int amount)
    {
        // Hunger 18 plus 5 gives 20, and 0 minus 1 stays at 0.
        this.field_70180_af.func_75692_b(27, Integer.valueOf(Math.max(0, Math.min(20, this.getHunger() + amount))));
    }

    public boolean getHatesFire()
    {
        return this.hasTrait(HATES_FIRE);
    }

    public boolean getLovesCake()
    {
        return this.hasTrait(LOVES_CAKE);
    }

    public boolean getLikesCake()
    {
        return this.hasTrait(LIKES_CAKE);
    }

    public boolean getLikesMusic()
    {
        return this.hasTrait(LIKES_MUSIC);
    }

    public boolean isDire()
    {
        // True only for EntityAlphaWolf instances.
        return this instanceof EntityAlphaWolf;
    }

    /**
     * The label of the sit / follow button: what a click will do.
     */
    public String getSittingName()
    {
        // A sitting were shows follow, and a standing one shows sit.
        return StatCollector.func_74838_a(this.isSitting() ? "werewolf.tame.follow" : "werewolf.tame.sit");
    }
}
