/* Stand-in for the host: LWJGL's keyboard (a device), the key codes the mod names. */
package org.lwjgl.input;

public class Keyboard
{
    public static final int KEY_R = 19;
    public static final int KEY_F = 33;
    public static final int KEY_K = 37;
    public static final int KEY_L = 38;
}
