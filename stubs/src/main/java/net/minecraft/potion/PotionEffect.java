/* Stand-in for the host: Minecraft 1.7.10's active potion effect: kind, time left, strength. */
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect
{
    private final int field_76462_a;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_82723_d;

    public PotionEffect(int id, int duration)
    {
        this(id, duration, 0);
    }

    public PotionEffect(int id, int duration, int amplifier)
    {
        this(id, duration, amplifier, false);
    }

    public PotionEffect(int id, int duration, int amplifier, boolean ambient)
    {
        this.field_76462_a = id;
        this.field_76460_b = duration;
        this.field_76461_c = amplifier;
        this.field_82723_d = ambient;
    }

    public PotionEffect(PotionEffect other)
    {
        this(other.field_76462_a, other.field_76460_b, other.field_76461_c, other.field_82723_d);
    }

    /** Takes the stronger or, at equal strength, the longer of the two effects. */
    public void func_76452_a(PotionEffect other)
    {
        if (other.field_76461_c > this.field_76461_c)
        {
            this.field_76461_c = other.field_76461_c;
            this.field_76460_b = other.field_76460_b;
        }
        else if (other.field_76461_c == this.field_76461_c && this.field_76460_b < other.field_76460_b)
        {
            this.field_76460_b = other.field_76460_b;
        }
        this.field_82723_d = other.field_82723_d;
    }

    public int func_76456_a()
    {
        return this.field_76462_a;
    }

    public int func_76458_c()
    {
        return this.field_76461_c;
    }

    /** Counts the effect down; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entity)
    {
        if (this.field_76460_b > 0)
        {
            --this.field_76460_b;
        }
        return this.field_76460_b > 0;
    }
}
