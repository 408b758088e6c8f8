/* Stand-in for the host: Minecraft 1.7.10's chat line. */
package net.minecraft.util;

public interface IChatComponent
{
    String func_150260_c();
}
