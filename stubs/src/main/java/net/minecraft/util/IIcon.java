/* Stand-in for the host: Minecraft 1.7.10's icon (a texture region; here only its name). */
package net.minecraft.util;

public interface IIcon
{
    String func_94215_i();
}
