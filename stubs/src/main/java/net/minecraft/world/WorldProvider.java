/* Stand-in for the host: Minecraft 1.7.10's dimension of a world (0 = the overworld). */
package net.minecraft.world;

public class WorldProvider
{
    public int field_76574_g;

    public WorldProvider(int dimensionId)
    {
        this.field_76574_g = dimensionId;
    }

    public int func_76557_i()
    {
        return World.GROUND_LEVEL;
    }
}
