/* Stand-in for the host: Forge's ore dictionary: stacks filed under shared names ("ingotThaumium"). */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary
{
    /** A damage that stands for every metadata in a recipe. */
    public static final int WILDCARD_VALUE = 32767;

    private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

    /** The stacks filed under the name; a name nobody used gets an empty list. */
    public static ArrayList<ItemStack> getOres(String name)
    {
        ArrayList<ItemStack> list = ores.get(name);
        if (list == null)
        {
            list = new ArrayList<ItemStack>();
            ores.put(name, list);
        }
        return list;
    }

    /** Other mods (the start, for Thaumcraft or Botania) file their stacks here. */
    public static void registerOre(String name, ItemStack ore)
    {
        getOres(name).add(ore.func_77946_l());
    }
}
