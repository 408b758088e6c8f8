/* Stand-in for the host: Minecraft 1.7.10's entity attribute (health, speed, damage...). */
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();
}
