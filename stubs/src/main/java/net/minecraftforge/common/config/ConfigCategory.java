/* Stand-in for the host: Forge's config category, the properties under one name. */
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory
{
    private final String name;
    final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    public ConfigCategory(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public Property get(String key)
    {
        return this.properties.get(key);
    }

    public Property put(String key, Property property)
    {
        return this.properties.put(key, property);
    }

    /**
     * Returns the live map here; Forge's getValues returns an immutable copy.
     */
    public Map<String, Property> getValues()
    {
        return this.properties;
    }
}
