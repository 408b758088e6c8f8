/* Stand-in for the host: Minecraft 1.7.10's living entity, written from the mod's calls: health (in the
 * DataWatcher, so the client sees it), attributes, potion effects that count down, damage with Forge's attack
 * and hurt events, revenge and last-attacker bookkeeping, death, and falling with gravity. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity
{
    private BaseAttributeMap field_110155_d;
    private final Map<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
    public int field_70725_aQ;
    public float field_70760_ar;
    public float field_70761_aq;
    public float field_70754_ba;
    public float field_70721_aZ;
    public float field_70759_as;
    public float field_70702_br;
    public float field_70701_bs;
    private float field_110153_bc;
    private EntityLivingBase field_70755_b;
    private int field_70756_c;
    private EntityLivingBase field_110150_bn;
    private int field_142016_bo;

    public EntityLivingBase(World world)
    {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
        this.field_70180_af.func_75682_a(7, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(8, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(9, Byte.valueOf((byte)0));
    }

    protected void func_110147_ax()
    {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT()
    {
        if (this.field_110155_d == null)
        {
            this.field_110155_d = new BaseAttributeMap();
        }
        return this.field_110155_d;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return this.func_110140_aT().func_111151_a(attribute);
    }

    public final float func_110143_aJ()
    {
        return this.field_70180_af.func_111145_d(6);
    }

    public void func_70606_j(float health)
    {
        this.field_70180_af.func_75692_b(6, Float.valueOf(Math.max(0.0F, Math.min(health, this.func_110138_aP()))));
    }

    public final float func_110138_aP()
    {
        return (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount)
    {
        if (this.func_110143_aJ() > 0.0F)
        {
            this.func_70606_j(this.func_110143_aJ() + amount);
        }
    }

    public Random func_70681_au()
    {
        return this.field_70146_Z;
    }

    public abstract ItemStack func_70694_bm();

    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    protected boolean func_70650_aV()
    {
        return false;
    }

    protected String func_70621_aR()
    {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS()
    {
        return "game.neutral.die";
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }

    public float func_70079_am()
    {
        return this.field_70759_as;
    }

    public void func_70034_d(float yaw)
    {
        this.field_70759_as = yaw;
    }

    public void func_70634_a(double x, double y, double z)
    {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    /** Whether no block but air stands on the line from this entity's eyes to the other's, walked in tenths of a block. */
    public boolean func_70685_l(Entity entity)
    {
        double eyes = this.field_70163_u + this.func_70047_e();
        double dx = entity.field_70165_t - this.field_70165_t, dy = entity.field_70163_u + entity.func_70047_e() - eyes, dz = entity.field_70161_v - this.field_70161_v;
        // Minecraft ray-traces against block bounds; this samples a point each tenth of a block,
        // and any non-air block there blocks sight.
        int steps = (int)(Math.sqrt(dx * dx + dy * dy + dz * dz) * 10.0D);
        for (int i = 1; i < steps; i++)
        {
            double f = (double)i / steps;
            if (!this.field_70170_p.func_147437_c(MathHelper.func_76128_c(this.field_70165_t + dx * f), MathHelper.func_76128_c(eyes + dy * f), MathHelper.func_76128_c(this.field_70161_v + dz * f)))
            {
                return false;
            }
        }
        return true;
    }

    public EntityLivingBase func_70643_av()
    {
        return this.field_70755_b;
    }

    public int func_142015_aE()
    {
        return this.field_70756_c;
    }

    public void func_70604_c(EntityLivingBase target)
    {
        this.field_70755_b = target;
        this.field_70756_c = this.field_70173_aa;
    }

    public EntityLivingBase func_110144_aD()
    {
        return this.field_110150_bn;
    }

    public int func_142013_aG()
    {
        return this.field_142016_bo;
    }

    public void func_130011_c(Entity target)
    {
        this.field_110150_bn = target instanceof EntityLivingBase ? (EntityLivingBase)target : null;
        this.field_142016_bo = this.field_70173_aa;
    }

    public boolean func_70652_k(Entity target)
    {
        this.func_130011_c(target);
        return false;
    }

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    /** No living entity of the stand-in is a child. */
    public boolean func_70631_g_()
    {
        return false;
    }

    /**
     * Unlike Minecraft, this does not check that the potion may apply to this entity and adds no
     * potion attribute modifiers.
     */
    public void func_70690_d(PotionEffect effect)
    {
        PotionEffect active = this.field_70713_bf.get(effect.func_76456_a());
        if (active != null)
        {
            active.func_76452_a(effect);
        }
        else
        {
            this.field_70713_bf.put(effect.func_76456_a(), new PotionEffect(effect));
        }
    }

    public boolean func_82165_m(int id)
    {
        return this.field_70713_bf.containsKey(id);
    }

    public boolean func_70644_a(Potion potion)
    {
        return this.func_82165_m(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return this.field_70713_bf.get(potion.field_76415_H);
    }

    public void func_82170_o(int id)
    {
        this.field_70713_bf.remove(id);
    }

    /**
     * Minecraft also removes finished effects' attribute modifiers and keeps the potion colour in
     * watcher slot 7.
     */
    protected void func_70679_bo()
    {
        Iterator<PotionEffect> effects = this.field_70713_bf.values().iterator();
        while (effects.hasNext())
        {
            if (!effects.next().func_76455_a(this) && !this.field_70170_p.field_72995_K)
            {
                effects.remove();
            }
        }
    }

    /** Forge's LivingAttackEvent first, then (server only) the damage through damageEntity. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
        {
            return false;
        }
        if (this.func_85032_ar() || this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F)
        {
            return false;
        }
        // Knockback and status 2 follow even a stronger hit inside this window, where Minecraft
        // gives them only to a first hit; there is also no fire-resistance check and no sound.
        if (this.field_70172_ad > 10)
        {
            if (amount <= this.field_110153_bc)
            {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
        }
        else
        {
            this.func_70665_d(source, amount);
            this.field_70172_ad = 20;
        }
        this.field_110153_bc = amount;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase)
        {
            this.func_70604_c((EntityLivingBase)attacker);
        }
        this.field_70170_p.func_72960_a(this, (byte)2);
        if (attacker != null)
        {
            this.func_70653_a(attacker, amount, attacker.field_70165_t - this.field_70165_t, attacker.field_70161_v - this.field_70161_v);
        }
        if (this.func_110143_aJ() <= 0.0F)
        {
            this.func_70645_a(source);
        }
        return true;
    }

    /** Forge's LivingHurtEvent may change or cancel the amount. */
    protected void func_70665_d(DamageSource source, float amount)
    {
        // Minecraft then applies armour, Resistance and absorption; this takes the amount as is.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.ammount <= 0.0F)
        {
            return;
        }
        this.func_70606_j(this.func_110143_aJ() - event.ammount);
    }

    public void func_70653_a(Entity attacker, float amount, double dx, double dz)
    {
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
        {
            float length = MathHelper.func_76133_a(dx * dx + dz * dz);
            if (length > 0.0F)
            {
                this.field_70159_w = this.field_70159_w / 2.0D - dx / length * 0.4D;
                this.field_70179_y = this.field_70179_y / 2.0D - dz / length * 0.4D;
            }
            this.field_70181_x = Math.min(0.4D, this.field_70181_x / 2.0D + 0.4D);
        }
    }

    public void func_70645_a(DamageSource source)
    {
        // Minecraft posts Forge's LivingDeathEvent and drops loot here; this does neither.
        Entity attacker = source.func_76346_g();
        if (attacker != null)
        {
            attacker.func_70074_a(this);
        }
        this.field_70170_p.func_72960_a(this, (byte)3);
    }

    protected void func_70069_a(float distance)
    {
        // Minecraft rounds up and counts Jump Boost, so a 4.5-block fall deals 2 there but 1 here.
        int damage = MathHelper.func_76141_d(distance - 3.0F);
        if (damage > 0)
        {
            this.func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    public void func_70071_h_()
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
        {
            return;
        }
        super.func_70071_h_();
        this.func_70636_d();
    }

    public void func_70030_z()
    {
        super.func_70030_z();
        this.field_70760_ar = this.field_70761_aq;
        this.field_70761_aq = this.field_70177_z;
        if (this.field_70172_ad > 0)
        {
            --this.field_70172_ad;
        }
        if (this.func_110143_aJ() <= 0.0F && ++this.field_70725_aQ >= 20)
        {
            this.func_70106_y();
        }
        if (this.field_70755_b != null && (!this.field_70755_b.func_70089_S() || this.field_70173_aa - this.field_70756_c > 100))
        {
            this.func_70604_c(null);
        }
        this.func_70679_bo();
    }

    /** Runs the AI on the server, then falls and moves by the entity's motion. */
    public void func_70636_d()
    {
        if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0.0F)
        {
            // Without the task AI, Minecraft runs the older action update; this runs nothing, and
            // there is no jumping or entity pushing.
            if (this.func_70650_aV())
            {
                this.func_70619_bc();
            }
        }
        this.func_70612_e(this.field_70702_br, this.field_70701_bs);
    }

    protected void func_70619_bc()
    {
    }

    public void func_70612_e(float strafe, float forward)
    {
        // Strafe, forward and the speed attribute are ignored, and ground friction is fixed rather
        // than read from the block below.
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        if (this.field_70122_E && this.field_70181_x < 0.0D)
        {
            this.field_70181_x = 0.0D;
        }
        this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
        double friction = this.field_70122_E ? 0.546D : 0.91D;
        this.field_70159_w *= friction;
        this.field_70179_y *= friction;
    }

    public void func_70103_a(byte status)
    {
        // Minecraft also calls the death handler and plays the death sound; this only zeroes
        // health.
        if (status == 3)
        {
            this.func_70606_j(0.0F);
        }
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        // Minecraft also saves attributes and active effects, which are lost here on reload.
        tag.func_74780_a("HealF", this.func_110143_aJ());
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        if (tag.func_74764_b("HealF"))
        {
            this.func_70606_j((float)tag.func_74769_h("HealF"));
        }
    }
}
