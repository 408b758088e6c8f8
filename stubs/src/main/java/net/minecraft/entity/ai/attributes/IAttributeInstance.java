/* Stand-in for the host: Minecraft 1.7.10's attribute value of one entity. */
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    void func_111128_a(double baseValue);

    double func_111126_e();
}
