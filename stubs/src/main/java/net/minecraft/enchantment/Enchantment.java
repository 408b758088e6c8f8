/* Stand-in for the host: Minecraft 1.7.10's enchantment, with its table of ids. */
package net.minecraft.enchantment;

import net.minecraft.entity.EnumCreatureAttribute;

public abstract class Enchantment
{
    public static final Enchantment[] field_77331_b = new Enchantment[256];

    public final int field_77352_x;
    protected String field_77350_z;

    /** Takes the id in the table; a taken id is refused. */
    protected Enchantment(int id, int weight, EnumEnchantmentType type)
    {
        if (field_77331_b[id] != null)
        {
            throw new IllegalArgumentException("Duplicate enchantment id!");
        }
        this.field_77352_x = id;
        field_77331_b[id] = this;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public int func_77321_a(int level)
    {
        return 1 + level * 10;
    }

    public int func_77317_b(int level)
    {
        return this.func_77321_a(level) + 5;
    }

    public Enchantment func_77322_b(String name)
    {
        this.field_77350_z = name;
        return this;
    }

    public String func_77320_a()
    {
        return "enchantment." + this.field_77350_z;
    }

    /** The damage a weapon with this enchantment adds against a creature of the given kind. */
    public float func_152376_a(int level, EnumCreatureAttribute attribute)
    {
        return 0.0F;
    }

    /** Forge: offers the enchantment on enchanted books. */
    public static void addToBookList(Enchantment enchantment)
    {
    }
}
