/* Stand-in for the host: Minecraft 1.7.10's enchantment targets. */
package net.minecraft.enchantment;

public enum EnumEnchantmentType
{
    weapon;
}
