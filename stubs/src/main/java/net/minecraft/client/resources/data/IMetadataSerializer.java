/* Stand-in for the host: Minecraft 1.7.10's resource metadata reader (nothing of it is called). */
package net.minecraft.client.resources.data;

public class IMetadataSerializer
{
}
