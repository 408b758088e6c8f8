/* Stand-in for the host: Minecraft 1.7.10's mark of hostile mobs. */
package net.minecraft.entity.monster;

public interface IMob
{
}
