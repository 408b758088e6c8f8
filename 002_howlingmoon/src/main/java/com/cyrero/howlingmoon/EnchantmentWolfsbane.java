/*
 * Defines a one-level weapon enchantment registered for enchanted books.
 */
package com.cyrero.howlingmoon;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

public class EnchantmentWolfsbane extends Enchantment 
{
    public EnchantmentWolfsbane(int id, int rarity) {
        super(id, rarity, EnumEnchantmentType.weapon);
        this.func_77322_b("Wolfsbane");
        addToBookList(this);
    }
    
    public int func_77321_a(int level)
    {
        // Level 1 gives minimum enchantability 5; the maximum below adds 20, giving 25.
        return 5 + (level - 1) * 10;
    }
    
    public int func_77317_b(int level)
    {
        return this.func_77321_a(level) + 20;
    }
    
    @Override
    public int func_77325_b()
    {
        return 1;
    }
}
