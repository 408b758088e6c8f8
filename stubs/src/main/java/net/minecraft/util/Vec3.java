/* Stand-in for the host: Minecraft 1.7.10's vector. */
package net.minecraft.util;

public class Vec3
{
    public double field_72450_a;
    public double field_72448_b;
    public double field_72449_c;

    /**
     * Keeps a negative zero in x, y and z, which Minecraft 1.7.10's constructor turns into zero.
     */
    protected Vec3(double x, double y, double z)
    {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z)
    {
        return new Vec3(x, y, z);
    }

    public double func_72433_c()
    {
        return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
    }

    public Vec3 func_72432_b()
    {
        double length = this.func_72433_c();
        return length < 1.0E-4D ? func_72443_a(0, 0, 0) : func_72443_a(this.field_72450_a / length, this.field_72448_b / length, this.field_72449_c / length);
    }
}
