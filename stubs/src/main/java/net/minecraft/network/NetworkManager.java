/* Stand-in for the host: Minecraft 1.7.10's network connection (the same process here: no state). */
package net.minecraft.network;

public class NetworkManager
{
}
