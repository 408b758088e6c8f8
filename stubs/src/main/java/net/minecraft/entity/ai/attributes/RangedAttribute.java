/* Stand-in for the host: Minecraft 1.7.10's attribute with a default and a range. */
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
    private final String name;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue)
    {
        // Unlike the game, bad ranges or defaults are not rejected here.
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    public String func_111108_a()
    {
        return this.name;
    }

    public double func_111109_a(double value)
    {
        return Math.max(this.minimumValue, Math.min(this.maximumValue, value));
    }

    public double func_111110_b()
    {
        return this.defaultValue;
    }
}
