/* Stand-in for the host: FML's mod config screen factory interface. */
package cpw.mods.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
    void initialize(Minecraft minecraftInstance);

    Class<? extends GuiScreen> mainConfigGuiClass();

    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

    /**
     * Empty in this stub; FML's class holds parent and child names.
     */
    public static class RuntimeOptionCategoryElement
    {
    }

    public interface RuntimeOptionGuiHandler
    {
    }
}
