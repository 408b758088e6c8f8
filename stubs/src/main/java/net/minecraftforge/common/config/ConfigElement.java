/* Stand-in for the host: Forge's config element, what a config screen lists for a category or a property. */
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.config.IConfigElement;

public class ConfigElement<T> implements IConfigElement<T>
{
    private final ConfigCategory category;

    public ConfigElement(ConfigCategory category)
    {
        this.category = category;
    }

    public ConfigElement(Property property)
    {
        this.category = null;
    }

    @SuppressWarnings("rawtypes")
    public List<IConfigElement> getChildElements()
    {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        if (this.category != null)
        {
            for (Property child : this.category.getValues().values())
            {
                children.add(new ConfigElement<Object>(child));
            }
        }
        return children;
    }
}
