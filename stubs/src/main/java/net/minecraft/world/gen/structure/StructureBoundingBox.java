/* Stand-in for the host: Minecraft 1.7.10's structure box. */
package net.minecraft.world.gen.structure;

/**
 * Stores the X and Z bounds only, while the host also stores Y.
 */
public class StructureBoundingBox
{
    public int field_78897_a;
    public int field_78896_c;
    public int field_78893_d;
    public int field_78892_f;

    public StructureBoundingBox(int[] bounds)
    {
        this(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);
    }

    public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
        this.field_78897_a = minX;
        this.field_78896_c = minZ;
        this.field_78893_d = maxX;
        this.field_78892_f = maxZ;
    }
}
