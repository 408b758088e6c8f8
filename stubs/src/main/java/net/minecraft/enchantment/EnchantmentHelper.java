/* Stand-in for the host: Minecraft 1.7.10's reading of the enchantments on stacks, written from the mod's calls. */
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
    /** The host's ids of the vanilla enchantments read here (the stand-in makes no vanilla enchantment). */
    private static final int KNOCKBACK = 19;
    private static final int FIRE_ASPECT = 20;

    /** The level of the enchantment with the given id on the stack, 0 if it has none. */
    public static int func_77506_a(int id, ItemStack stack)
    {
        NBTTagList list = stack == null ? null : stack.func_77986_q();
        for (int i = 0; list != null && i < list.func_74745_c(); i++)
        {
            if (list.func_150305_b(i).func_74762_e("id") == id)
            {
                return list.func_150305_b(i).func_74762_e("lvl");
            }
        }
        return 0;
    }

    /** The extra damage the enchantments of the stack do to a creature of the given kind. */
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute attribute)
    {
        float damage = 0.0F;
        NBTTagList list = stack == null ? null : stack.func_77986_q();
        for (int i = 0; list != null && i < list.func_74745_c(); i++)
        {
            Enchantment enchantment = Enchantment.field_77331_b[list.func_150305_b(i).func_74762_e("id")];
            if (enchantment != null)
            {
                damage += enchantment.func_152376_a(list.func_150305_b(i).func_74762_e("lvl"), attribute);
            }
        }
        return damage;
    }

    public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target)
    {
        return func_152377_a(attacker.func_70694_bm(), target.func_70668_bt());
    }

    public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target)
    {
        return func_77506_a(KNOCKBACK, attacker.func_70694_bm());
    }

    public static int func_90036_a(EntityLivingBase attacker)
    {
        return func_77506_a(FIRE_ASPECT, attacker.func_70694_bm());
    }

    /** After a hit on the user: the host's thorns would answer; no enchantment of the stand-in does. */
    public static void func_151384_a(EntityLivingBase user, Entity attacker)
    {
    }

    /** After the user's hit: the host's bane of arthropods would answer; no enchantment of the stand-in does. */
    public static void func_151385_b(EntityLivingBase user, Entity target)
    {
    }
}
