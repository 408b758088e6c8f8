/* Stand-in for the host: Forge's EnumHelper, which adds values to Minecraft's enums (here: tool materials). */
package net.minecraftforge.common.util;

import net.minecraft.item.Item.ToolMaterial;

public class EnumHelper
{
    /** The harvest level and the digging speed only matter to the host's digging. */
    public static ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
    {
        return new ToolMaterial(name, maxUses, damage, enchantability);
    }
}
