/* Stand-in for the host: FML's input events, posted on FML's bus by the client when a key is pressed. */
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
    public static class KeyInputEvent extends InputEvent
    {
    }
}
