/* Stand-in for the host: Minecraft 1.7.10's ways of using an item over time. */
package net.minecraft.item;

public enum EnumAction
{
    none,
    drink;
}
