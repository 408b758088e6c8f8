/* Stand-in for the host: Minecraft 1.7.10's connection handler (one per side of a connection). */
package net.minecraft.network;

public interface INetHandler
{
}
