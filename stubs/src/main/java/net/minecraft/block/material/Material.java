/* Stand-in for the host: Minecraft 1.7.10's block materials. */
package net.minecraft.block.material;

public class Material
{
}
