/* Stand-in for the host: a Minecraft 1.7.10 packet, processed by the receiving side's handler. */
package net.minecraft.network;

public abstract class Packet
{
    public abstract void func_148833_a(INetHandler handler);
}
