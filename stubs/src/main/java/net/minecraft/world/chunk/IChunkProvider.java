/* Stand-in for the host: Minecraft 1.7.10's chunk source. */
package net.minecraft.world.chunk;

public interface IChunkProvider
{
    boolean func_73149_a(int chunkX, int chunkZ);
}
