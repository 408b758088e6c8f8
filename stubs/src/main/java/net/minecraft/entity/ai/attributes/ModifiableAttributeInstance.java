/* Stand-in for the host: Minecraft 1.7.10's attribute value: a base value and its modifiers. */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute attribute;
    private double baseValue;
    /**
     * This stub offers no way to add modifiers, so the map stays empty and the value is the
     * clamped base.
     */
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public ModifiableAttributeInstance(IAttribute attribute)
    {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public void func_111128_a(double baseValue)
    {
        this.baseValue = baseValue;
    }

    public double func_111126_e()
    {
        double value = this.baseValue;
        for (AttributeModifier modifier : this.modifiers.values())
        {
            if (modifier.func_111169_c() == 0)
            {
                value += modifier.func_111164_d();
            }
        }
        double result = value;
        for (AttributeModifier modifier : this.modifiers.values())
        {
            if (modifier.func_111169_c() == 1)
            {
                result += value * modifier.func_111164_d();
            }
        }
        for (AttributeModifier modifier : this.modifiers.values())
        {
            if (modifier.func_111169_c() == 2)
            {
                result *= 1.0D + modifier.func_111164_d();
            }
        }
        return this.attribute.func_111109_a(result);
    }
}
