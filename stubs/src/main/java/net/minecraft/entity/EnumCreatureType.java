/* Stand-in for the host: Minecraft 1.7.10's spawn list kinds. */
package net.minecraft.entity;

public enum EnumCreatureType
{
    monster;
}
