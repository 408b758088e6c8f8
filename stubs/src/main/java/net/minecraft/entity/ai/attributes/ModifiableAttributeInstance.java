/* Stand-in for the host: Minecraft 1.7.10's attribute value: a base value and its modifiers. */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public ModifiableAttributeInstance(IAttribute attribute)
    {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public IAttribute func_111123_a()
    {
        return this.attribute;
    }

    public double func_111125_b()
    {
        return this.baseValue;
    }

    public void func_111128_a(double baseValue)
    {
        this.baseValue = baseValue;
    }

    public AttributeModifier func_111127_a(UUID id)
    {
        return this.modifiers.get(id);
    }

    public void func_111121_a(AttributeModifier modifier)
    {
        if (this.modifiers.containsKey(modifier.func_111167_a()))
        {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier)
    {
        this.modifiers.remove(modifier.func_111167_a());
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
