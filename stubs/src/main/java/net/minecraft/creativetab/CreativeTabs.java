/* Stand-in for the host: Minecraft 1.7.10's creative inventory tab, written from the mod's calls. */
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
    private final String field_78034_o;

    /** Forge: a new tab after the others. */
    public CreativeTabs(String label)
    {
        this.field_78034_o = label;
    }

    /** The language key of the tab's title. */
    public String func_78024_c()
    {
        return "itemGroup." + this.field_78034_o;
    }

    public abstract Item func_78016_d();

    public ItemStack func_151244_d()
    {
        return new ItemStack(this.func_78016_d(), 1, 0);
    }
}
