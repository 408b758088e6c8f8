/* Stand-in for the host: FML's pre-init event, which names the mod's config file. */
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File configDirectory;
    private final String modId;

    /** Made by the loader (the start) with the game's config folder and the mod's id. */
    public FMLPreInitializationEvent(File configDirectory, String modId)
    {
        this.configDirectory = configDirectory;
        this.modId = modId;
    }

    public File getSuggestedConfigurationFile()
    {
        return new File(this.configDirectory, this.modId + ".cfg");
    }
}
