/* Stand-in for the host: Minecraft 1.7.10's resource manager (nothing of it is called). */
package net.minecraft.client.resources;

public interface IResourceManager
{
}
