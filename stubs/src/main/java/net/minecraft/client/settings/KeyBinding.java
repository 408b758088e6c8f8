/* Stand-in for the host: Minecraft 1.7.10's key binding, written from the mod's calls. */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Every binding made is known to the client's key handling, which presses the bindings of a key's code.
 */
public class KeyBinding
{
    private static final List<KeyBinding> keybindArray = new ArrayList<KeyBinding>();
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
        keybindArray.add(this);
    }

    /** A press of the key: counted on each binding of that key, for func_151468_f. */
    public static void func_74507_a(int keyCode)
    {
        for (KeyBinding binding : keybindArray)
        {
            if (binding.keyCode == keyCode)
            {
                ++binding.pressTime;
            }
        }
    }

    /** The key went down or up: the bindings of that key are held or released. */
    public static void func_74510_a(int keyCode, boolean pressed)
    {
        for (KeyBinding binding : keybindArray)
        {
            if (binding.keyCode == keyCode)
            {
                binding.pressed = pressed;
            }
        }
    }

    /** True once for each press not yet asked about. */
    public boolean func_151468_f()
    {
        if (this.pressTime == 0)
        {
            return false;
        }
        --this.pressTime;
        return true;
    }

    /** True while the key is held. */
    public boolean func_151470_d()
    {
        return this.pressed;
    }

    public int func_151463_i()
    {
        return this.keyCode;
    }
}
