/* Stand-in for the host: Minecraft 1.7.10's light kinds. */
package net.minecraft.world;

public enum EnumSkyBlock
{
    Block;
}
