/*
 * Rolls each were creature's random make-up once, keeps it in the data watcher and saves it with
 * the entity. func_110147_ax rolls the trait bits, savagery and fur colour. hasTrait and the
 * getters read them back, and func_70037_a overwrites them from the tag when a saved creature
 * loads. Each living tick also counts down rally and renews its effect, and a melee hit deals the
 * attack-damage attribute that func_110147_ax sets up.
 */
package com.cyrero.howlingmoon.entities;

import com.cyrero.howlingmoon.client.CustomWerewolfTextures;
import com.cyrero.howlingmoon.handler.ConfigHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A were creature. Its traits, savagery level (1 to 5) and fur colour are rolled when it is made
 * and kept in the data watcher (18 traits, one bit each; 19 savagery level; 20 fur colour), so the
 * client copy reads the same values. Ids 16, 21 to 26 and 28 are left to the subclasses.
 */
public class EntityWere extends EntityCreature
{
    /**
     * Each trait is a distinct power of two, one bit of the int at watcher id 18, so any mix fits
     * in it together.
     */
    private static final int AGILE = 1;
    private static final int KNOCKBACK_RESISTANCE = 2;
    private static final int KNOCKBACK = 4;
    private static final int AVOID_WATER = 8;
    private static final int BREAK_DOORS = 16;
    private static final int LEAP = 32;
    private static final int ATTACK_PLAYERS = 64;
    private static final int ATTACK_ANIMALS = 128;
    private static final int ATTACK_VILLAGERS = 256;
    private static final int ATTACK_BONES = 512;
    protected static final int HATES_FIRE = 1024;
    protected static final int LOVES_CAKE = 2048;
    protected static final int LIKES_CAKE = 4096;
    protected static final int LIKES_MUSIC = 8192;

    /** Ticks of strength left from a rally howl. */
    public int rally;
    /**
     * -1 until setPackID or a loaded tag sets it. It is a plain field, not a watched value, so
     * nothing here sends it to the client.
     */
    private int packID = -1;

    public EntityWere(World world)
    {
        super(world);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Defaults before the roll: no traits, savagery 1, fur colour 0. These ids are added here
        // so the later writes to 18 to 20 have a slot.
        this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(19, Integer.valueOf(1));
        this.field_70180_af.func_75682_a(20, Integer.valueOf(0));
    }

    /**
     * Runs inside the constructor, before the field initialisers, so the traits are rolled here,
     * where the subclasses read them for their attributes.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        // nextInt(LIKES_MUSIC * 2) is nextInt(16384), a value from 0 to 16383 that covers all 14
        // trait bits, so each trait is set with even odds, independently of the others.
        this.field_70180_af.func_75692_b(18, Integer.valueOf(this.field_70146_Z.nextInt(LIKES_MUSIC * 2)));
        this.field_70180_af.func_75692_b(19, Integer.valueOf(1 + this.field_70146_Z.nextInt(5)));
        // Colours 0 to 3 are built in, and the custom textures are added when customTextureWolf is
        // on; with textureCount 3 the colour is 0 to 6.
        if (ConfigHandler.customTextureWolf) this.setFurColor(this.field_70146_Z.nextInt(4 + CustomWerewolfTextures.textureCount));
        else this.setFurColor(this.field_70146_Z.nextInt(4));
    }

    public void func_70636_d()
    {
        super.func_70636_d();

        // Each living tick spends one tick of rally and gives a 2-tick effect at amplifier 0, so
        // the effect lapses two ticks after rally reaches 0.
        if (this.rally > 0)
        {
            --this.rally;
            this.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 2, 0));
        }
    }

    /**
     * A melee hit deals the attack-damage attribute.
     */
    public boolean func_70652_k(Entity target)
    {
        return target.func_70097_a(DamageSource.func_76358_a(this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }

    /**
     * Status 13 is sent by an angry were villager.
     */
    public void func_70103_a(byte status)
    {
        // Any other status goes to the parent so its own statuses keep working.
        if (status == 13)
        {
            this.spawnParticles("angryVillager");
        }
        else
        {
            super.func_70103_a(status);
        }
    }

    protected void spawnParticles(String particle)
    {
        // Seven particles at random points with zero motion: x and z within field_70130_N either
        // side, y from 0.5 above field_70163_u up to field_70131_O more.
        for (int i = 0; i < 7; ++i)
        {
            this.field_70170_p.func_72869_a(particle, this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, this.field_70163_u + 0.5D + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, 0.0D, 0.0D, 0.0D);
        }
    }

    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        tagCompound.func_74768_a("traits", this.field_70180_af.func_75679_c(18));
        tagCompound.func_74768_a("savagery", this.getSavageryLevel());
        tagCompound.func_74768_a("furcolor", this.getFurColor());
        tagCompound.func_74768_a("packID", this.packID);
    }

    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        // Replaces whatever was rolled at construction. A tag with none of these keys reads 0 for
        // each, so such a creature has no traits, savagery 0 (outside the rolled 1 to 5) and
        // packID 0 rather than -1.
        this.field_70180_af.func_75692_b(18, Integer.valueOf(tagCompound.func_74762_e("traits")));
        this.field_70180_af.func_75692_b(19, Integer.valueOf(tagCompound.func_74762_e("savagery")));
        this.setFurColor(tagCompound.func_74762_e("furcolor"));
        this.packID = tagCompound.func_74762_e("packID");
    }

    protected boolean hasTrait(int trait)
    {
        // True when the given bit is set in the mask; e.g. traits 40 is 32 + 8, so doesLeap and
        // getAvoidWater are true and the rest false.
        return (this.field_70180_af.func_75679_c(18) & trait) != 0;
    }

    public boolean hasAgile()
    {
        return this.hasTrait(AGILE);
    }

    public boolean hasKnockbackResistance()
    {
        return this.hasTrait(KNOCKBACK_RESISTANCE);
    }

    public boolean hasKnockback()
    {
        return this.hasTrait(KNOCKBACK);
    }

    public boolean getAvoidWater()
    {
        return this.hasTrait(AVOID_WATER);
    }

    public boolean getBreakDoors()
    {
        return this.hasTrait(BREAK_DOORS);
    }

    public boolean doesLeap()
    {
        return this.hasTrait(LEAP);
    }

    public boolean doesAttackPlayers()
    {
        return this.hasTrait(ATTACK_PLAYERS);
    }

    public boolean doesAttackAnimals()
    {
        return this.hasTrait(ATTACK_ANIMALS);
    }

    public boolean doesAttackVillagers()
    {
        return this.hasTrait(ATTACK_VILLAGERS);
    }

    public boolean doesAttackBones()
    {
        return this.hasTrait(ATTACK_BONES);
    }

    public int getSavageryLevel()
    {
        return this.field_70180_af.func_75679_c(19);
    }

    public void setFurColor(int color)
    {
        this.field_70180_af.func_75692_b(20, Integer.valueOf(color));
    }

    public int getFurColor()
    {
        return this.field_70180_af.func_75679_c(20);
    }

    public int getPackID()
    {
        return this.packID;
    }

    public void setPackID(int id)
    {
        this.packID = id;
    }
}
