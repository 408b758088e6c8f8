/* Stand-in for the host: Minecraft 1.7.10's particle keeper. */
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/**
 * It holds the particles made, updates them once a client tick and drops the dead ones.
 */
public class EffectRenderer
{
    /** Stand-in only: the live particles, for the host and tests to see. */
    public final List<EntityFX> particles = new ArrayList<EntityFX>();

    public void func_78873_a(EntityFX particle)
    {
        this.particles.add(particle);
    }

    public void func_78868_a()
    {
        for (int i = this.particles.size() - 1; i >= 0; --i)
        {
            EntityFX particle = this.particles.get(i);
            particle.func_70071_h_();
            if (particle.field_70128_L)
            {
                this.particles.remove(i);
            }
        }
    }
}
