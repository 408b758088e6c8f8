/* Stand-in for the host: Minecraft 1.7.10's resource metadata section. */
package net.minecraft.client.resources.data;

public interface IMetadataSection
{
}
