/* Stand-in for the host: Minecraft 1.7.10's mark of animals and monsters. */
package net.minecraft.entity.passive;

public interface IAnimals
{
}
