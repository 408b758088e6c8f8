/* Stand-in for the host: a Minecraft 1.7.10 world, written from the mod's calls. */
package net.minecraft.world;

import java.util.Random;

public class World
{
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();

    public World(boolean isRemote)
    {
        this.field_72995_K = isRemote;
    }
}
