/* Stand-in for the host: Minecraft 1.7.10's block materials. */
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(false, false, true);
    public static final Material field_151577_b = new Material(true, true, false);
    public static final Material field_151578_c = new Material(true, true, false);
    public static final Material field_151575_d = new Material(true, true, false);
    public static final Material field_151576_e = new Material(true, true, false);
    public static final Material field_151586_h = new Material(false, false, true);
    public static final Material field_151584_j = new Material(true, false, false);
    public static final Material field_151585_k = new Material(false, false, false);
    public static final Material field_151580_n = new Material(true, true, false);
    public static final Material field_151594_q = new Material(false, false, false);
    public static final Material field_151592_s = new Material(true, false, false);
    public static final Material field_151568_F = new Material(true, true, false);

    private final boolean solid;
    private final boolean opaque;
    private final boolean replaceable;

    private Material(boolean solid, boolean opaque, boolean replaceable)
    {
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a()
    {
        return this.solid;
    }

    /** Solid and not see-through (glass and leaves are solid, not opaque). */
    public boolean func_76218_k()
    {
        return this.opaque;
    }

    /** A block of this material gives way to a block placed into its space. */
    public boolean func_76222_j()
    {
        return this.replaceable;
    }
}
