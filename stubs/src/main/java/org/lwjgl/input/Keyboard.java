/* Stand-in for the host: LWJGL's keyboard (a device). */
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The key codes the mod names and a queue of key events that the host fills and the client's tick reads.
 */
public class Keyboard
{
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_E = 18;
    public static final int KEY_R = 19;
    public static final int KEY_F = 33;
    public static final int KEY_K = 37;
    public static final int KEY_L = 38;
    public static final int KEY_SPACE = 57;

    private static final Deque<KeyEvent> events = new ArrayDeque<KeyEvent>();
    private static KeyEvent event;

    /** Stand-in only: the host presses a key, which goes down and up again. */
    public static void pressKey(int key, char character)
    {
        events.add(new KeyEvent(key, character, true));
        events.add(new KeyEvent(key, character, false));
    }

    /** Moves to the next key event; false when none is left. */
    public static boolean next()
    {
        event = events.poll();
        return event != null;
    }

    public static int getEventKey()
    {
        return event.key;
    }

    public static char getEventCharacter()
    {
        return event.character;
    }

    public static boolean getEventKeyState()
    {
        return event.down;
    }

    private static class KeyEvent
    {
        final int key;
        final char character;
        final boolean down;

        KeyEvent(int key, char character, boolean down)
        {
            this.key = key;
            this.character = character;
            this.down = down;
        }
    }
}
