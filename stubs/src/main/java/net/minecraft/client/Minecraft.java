/* Stand-in for the host: the Minecraft client, written from the mod's calls. */
package net.minecraft.client;

public class Minecraft
{
    private static Minecraft instance = new Minecraft();

    public static Minecraft func_71410_x()
    {
        return instance;
    }
}
