/* Stand-in for the host: Minecraft 1.7.10's block position. */
package net.minecraft.util;

/**
 * Lacks Minecraft's equals and hashCode, so compares by identity.
 */
public class ChunkCoordinates
{
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates(int x, int y, int z)
    {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }

    public float func_71569_e(int x, int y, int z)
    {
        float dx = this.field_71574_a - x;
        float dy = this.field_71572_b - y;
        float dz = this.field_71573_c - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
