/* Stand-in for the host: Forge's config property, one typed value with its comment. */
package net.minecraftforge.common.config;

public class Property
{
    private final String name;
    private final char type;
    private String value;
    private boolean changed;
    public String comment;

    public Property(String name, String value, char type)
    {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName()
    {
        return this.name;
    }

    char getType()
    {
        return this.type;
    }

    public String getString()
    {
        return this.value;
    }

    public int getInt(int defaultValue)
    {
        try
        {
            return Integer.parseInt(this.value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public boolean getBoolean(boolean defaultValue)
    {
        String trimmed = this.value.trim();
        return "true".equalsIgnoreCase(trimmed) ? true : "false".equalsIgnoreCase(trimmed) ? false : defaultValue;
    }

    public void set(String value)
    {
        this.changed |= !value.equals(this.value);
        this.value = value;
    }

    public void set(int value)
    {
        this.set(Integer.toString(value));
    }

    public void set(boolean value)
    {
        this.set(Boolean.toString(value));
    }

    /**
     * The language key, minimum and maximum are ignored in this stub; Forge's Property stores them
     * for its config screens.
     */
    public Property setLanguageKey(String langKey)
    {
        return this;
    }

    public Property setMinValue(int min)
    {
        return this;
    }

    public Property setMaxValue(int max)
    {
        return this;
    }

    public boolean hasChanged()
    {
        return this.changed;
    }

    void resetChangedState()
    {
        this.changed = false;
    }
}
