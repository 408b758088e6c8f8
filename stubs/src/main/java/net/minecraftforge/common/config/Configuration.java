/* Stand-in for the host: Forge's Configuration. It reads and writes a real file of categories
 * ("name {" ... "}") holding typed properties ("B:key=value", "I:key=value"). */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    public Configuration(File file)
    {
        this.file = file;
        // A read failure throws out of this constructor, whereas Forge renames the broken file
        // aside and loads again.
        this.load();
    }

    public void load()
    {
        this.categories.clear();
        if (!this.file.isFile())
        {
            // A missing file is not created until save, unlike Forge's load, which creates it
            // empty.
            return;
        }
        try
        {
            ConfigCategory current = null;
            for (String raw : Files.readAllLines(this.file.toPath(), StandardCharsets.UTF_8))
            {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#"))
                {
                    continue;
                }
                if (line.endsWith("{"))
                {
                    current = this.getCategory(line.substring(0, line.length() - 1).trim());
                }
                else if (line.equals("}"))
                {
                    current = null;
                }
                else if (current != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 2)
                {
                    // A list header ('S:key <') has no '=' and is skipped, so lists that Forge
                    // reads are lost here.
                    int eq = line.indexOf('=');
                    String name = line.substring(2, eq);
                    current.put(name, new Property(name, line.substring(eq + 1), line.charAt(0)));
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Could not read " + this.file, e);
        }
        this.changed = false;
    }

    public void save()
    {
        try
        {
            if (this.file.getParentFile() != null)
            {
                this.file.getParentFile().mkdirs();
            }
            PrintWriter out = new PrintWriter(Files.newBufferedWriter(this.file.toPath(), StandardCharsets.UTF_8));
            try
            {
                out.println("# Configuration file");
                for (ConfigCategory category : this.categories.values())
                {
                    out.println();
                    out.println(category.getName() + " {");
                    for (Property property : category.properties.values())
                    {
                        if (property.comment != null)
                        {
                            out.println("    # " + property.comment);
                        }
                        out.println("    " + property.getType() + ":" + property.getName() + "=" + property.getString());
                        property.resetChangedState();
                    }
                    out.println("}");
                }
            }
            finally
            {
                out.close();
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Could not write " + this.file, e);
        }
        this.changed = false;
    }

    public boolean hasChanged()
    {
        if (this.changed)
        {
            return true;
        }
        for (ConfigCategory category : this.categories.values())
        {
            for (Property property : category.properties.values())
            {
                if (property.hasChanged())
                {
                    return true;
                }
            }
        }
        return false;
    }

    public ConfigCategory getCategory(String name)
    {
        ConfigCategory category = this.categories.get(name);
        if (category == null)
        {
            category = new ConfigCategory(name);
            this.categories.put(name, category);
            this.changed = true;
        }
        return category;
    }

    private Property get(String category, String key, String defaultValue, char type, String comment)
    {
        ConfigCategory cat = this.getCategory(category);
        Property property = cat.get(key);
        // A stored value of another type is replaced by the default, where Forge keeps it.
        if (property == null || property.getType() != type)
        {
            property = new Property(key, defaultValue, type);
            cat.put(key, property);
            this.changed = true;
        }
        property.comment = comment;
        return property;
    }

    public Property get(String category, String key, boolean defaultValue, String comment)
    {
        return this.get(category, key, Boolean.toString(defaultValue), 'B', comment);
    }

    public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue)
    {
        return this.get(category, key, Integer.toString(defaultValue), 'I', comment).setMinValue(minValue).setMaxValue(maxValue);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey)
    {
        Property property = this.get(category, name, defaultValue, comment);
        property.setLanguageKey(langKey);
        return property.getBoolean(defaultValue);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment, String langKey)
    {
        Property property = this.get(category, name, defaultValue, comment, minValue, maxValue);
        property.setLanguageKey(langKey);
        // Out-of-range values are clamped here and stay stored; Forge resets them to the default
        // and adds the range to the comment.
        return Math.max(minValue, Math.min(maxValue, property.getInt(defaultValue)));
    }

    public String toString()
    {
        return this.file.getAbsolutePath();
    }
}
