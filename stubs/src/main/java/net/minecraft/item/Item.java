/* Stand-in for the host: Minecraft 1.7.10's item, written from the mod's calls. */
package net.minecraft.item;

public class Item
{
    private String field_77774_bZ;
    protected String field_111218_cA;
    protected boolean field_77787_bX;

    public Item func_77655_b(String name)
    {
        this.field_77774_bZ = name;
        return this;
    }

    public String func_77658_a()
    {
        return "item." + this.field_77774_bZ;
    }

    public String func_77667_c(ItemStack stack)
    {
        return this.func_77658_a();
    }

    public Item func_111206_d(String textureName)
    {
        this.field_111218_cA = textureName;
        return this;
    }

    public Item func_77627_a(boolean hasSubtypes)
    {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    /** The metadata a placed block gets from an item damage. */
    public int func_77647_b(int damage)
    {
        return 0;
    }
}
