/* Stand-in for the host: Minecraft 1.7.10's client options. */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

/**
 * The keys the mod reads and the list of bindings the controls screen shows.
 */
public class GameSettings
{
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
    public KeyBinding[] field_74324_K = new KeyBinding[] {this.field_151445_Q, this.field_74314_A};
}
