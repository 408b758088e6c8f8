/* Stand-in for the host: Minecraft 1.7.10's creature kinds that some enchantments hit harder. */
package net.minecraft.entity;

public enum EnumCreatureAttribute
{
    UNDEFINED;
}
