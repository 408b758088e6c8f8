/* Stand-in for the host: Minecraft 1.7.10's network connection (the same process here). */
package net.minecraft.network;

public class NetworkManager
{
    /** Stand-in only: the client of this process is at the other end, and joins as the player logs in. */
    public final boolean toClient;

    public NetworkManager()
    {
        this(false);
    }

    public NetworkManager(boolean toClient)
    {
        this.toClient = toClient;
    }
}
