/* Stand-in for the host: Minecraft 1.7.10's kinds of damage. */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
    public static DamageSource field_76379_h = new DamageSource("fall");

    /**
     * The type is dropped in this stub; Minecraft keeps it.
     */
    public DamageSource(String type)
    {
    }

    public static DamageSource func_76358_a(EntityLivingBase mob)
    {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player)
    {
        return new EntityDamageSource("player", player);
    }

    public Entity func_76346_g()
    {
        return null;
    }

    public Entity func_76364_f()
    {
        return this.func_76346_g();
    }
}
