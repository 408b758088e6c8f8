/* Stand-in for the host: Minecraft 1.7.10's key binding, written from the mod's calls. */
package net.minecraft.client.settings;

public class KeyBinding
{
    private final String keyDescription;
    private final String keyCategory;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
    }

    public int func_151463_i()
    {
        return this.keyCode;
    }

    public String func_151464_g()
    {
        return this.keyDescription;
    }

    public String func_151466_e()
    {
        return this.keyCategory;
    }
}
