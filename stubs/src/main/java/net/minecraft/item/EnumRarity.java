/* Stand-in for the host: Minecraft 1.7.10's item rarities (they colour the name). */
package net.minecraft.item;

public enum EnumRarity
{
    common,
    rare;
}
