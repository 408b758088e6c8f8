/* Stand-in for the host: Forge's cache of the names of players who have logged in, by UUID. */
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class UsernameCache
{
    private static final Map<UUID, String> map = new HashMap<UUID, String>();

    public static void setUsername(UUID uuid, String username)
    {
        map.put(uuid, username);
    }

    public static Map<UUID, String> getMap()
    {
        return Collections.unmodifiableMap(map);
    }
}
