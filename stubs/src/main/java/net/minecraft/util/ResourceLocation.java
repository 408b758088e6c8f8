/* Stand-in for the host: Minecraft 1.7.10's resource name ("domain:path"). */
package net.minecraft.util;

public class ResourceLocation
{
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path)
    {
        this.resourceDomain = domain.toLowerCase();
        this.resourcePath = path;
    }

    public ResourceLocation(String location)
    {
        // Keeps a domain shorter than two letters, where Minecraft 1.7.10 uses "minecraft"
        // instead.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
             location.contains(":") ? location.substring(location.indexOf(':') + 1) : location);
    }

    public String func_110623_a()
    {
        return this.resourcePath;
    }

    public String toString()
    {
        return this.resourceDomain + ":" + this.resourcePath;
    }

    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && this.toString().equals(other.toString());
    }

    public int hashCode()
    {
        return this.toString().hashCode();
    }
}
