/* Stand-in for the host: FML's mod loader, reduced to the question which mods are loaded; the start tells it. */
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader
{
    private static final Set<String> loadedMods = new HashSet<String>();

    public static boolean isModLoaded(String modname)
    {
        return loadedMods.contains(modname);
    }

    /** Stand-in only: the start (or a test) names the mods that are present. */
    public static void setModLoaded(String modname, boolean loaded)
    {
        if (loaded)
        {
            loadedMods.add(modname);
        }
        else
        {
            loadedMods.remove(modname);
        }
    }
}
