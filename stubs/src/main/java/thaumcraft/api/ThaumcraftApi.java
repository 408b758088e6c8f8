/* Stand-in for the host: the Thaumcraft API's values the mod reads. */
package thaumcraft.api;

import net.minecraft.item.Item.ToolMaterial;
import net.minecraftforge.common.util.EnumHelper;

public class ThaumcraftApi
{
    public static ToolMaterial toolMatThaumium = EnumHelper.addToolMaterial("THAUMIUM", 3, 400, 7F, 2, 22);
}
