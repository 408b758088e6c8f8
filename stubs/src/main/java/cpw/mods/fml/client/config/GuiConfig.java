/* Stand-in for the host: FML's config screen. */
package cpw.mods.fml.client.config;

import java.io.File;
import java.util.List;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Holds the elements it lists; its Done button tells the mods through ConfigChangedEvent.OnConfigChangedEvent on
 * FML's bus and goes back to the parent screen.
 */
public class GuiConfig extends GuiScreen
{
    public final GuiScreen parentScreen;
    public final String modID;
    public final boolean allRequireMcRestart;

    @SuppressWarnings("rawtypes")
    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
    {
        this.parentScreen = parentScreen;
        this.modID = modID;
        this.allRequireMcRestart = allRequireMcRestart;
    }

    @SuppressWarnings("unchecked")
    public void func_73866_w_()
    {
        this.field_146292_n.add(new GuiButton(2000, this.field_146294_l / 2 - 100, this.field_146295_m - 29, 200, 20, "Done"));
    }

    protected void func_146284_a(GuiButton button)
    {
        if (button.field_146127_k == 2000)
        {
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(this.modID, null, this.field_146297_k.field_71441_e != null, this.allRequireMcRestart));
            this.field_146297_k.func_147108_a(this.parentScreen);
        }
    }

    /** The path as seen from the game's folder (the working directory). */
    public static String getAbridgedConfigPath(String path)
    {
        String base = new File(".").getAbsoluteFile().getParentFile().getAbsolutePath() + File.separator;
        return path.startsWith(base) ? path.substring(base.length()) : path;
    }
}
