/* Stand-in for the host: Minecraft 1.7.10's attribute modifier (operation 0 adds, 1 adds a share of the base,
 * 2 multiplies). */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation)
    {
        this.amount = amount;
        this.operation = operation;
    }

    public int func_111169_c()
    {
        return this.operation;
    }

    public double func_111164_d()
    {
        return this.amount;
    }
}
