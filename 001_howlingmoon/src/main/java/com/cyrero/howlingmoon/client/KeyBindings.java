/*
 * Declares the mod's four key bindings with their default keys, all grouped under one controls
 * category; ClientProxy registers them during init.
 */
package com.cyrero.howlingmoon.client;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindings {
    /**
     * Names are translation keys, and K, L, R and F are only the defaults.
     */
    public static KeyBinding menu =  new KeyBinding("keys.howlingmoon.menu", Keyboard.KEY_K, "keys.howlingmoon.category");
    public static KeyBinding transform =  new KeyBinding("keys.howlingmoon.transform", Keyboard.KEY_L, "keys.howlingmoon.category");
    public static KeyBinding ability1 =  new KeyBinding("keys.howlingmoon.ability1", Keyboard.KEY_R, "keys.howlingmoon.category");
    public static KeyBinding ability2 =  new KeyBinding("keys.howlingmoon.ability2", Keyboard.KEY_F, "keys.howlingmoon.category");
}
