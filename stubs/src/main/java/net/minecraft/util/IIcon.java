/* Stand-in for the host: Minecraft 1.7.10's icon (a texture region). */
package net.minecraft.util;

public interface IIcon
{
}
