/* Stand-in for the host: Minecraft 1.7.10's item stack, written from the mod's calls. */
package net.minecraft.item;

public final class ItemStack
{
    public int field_77994_a;
    private Item field_151002_e;
    private int field_77991_e;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int size)
    {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage)
    {
        this.field_151002_e = item;
        this.field_77994_a = size;
        this.field_77991_e = damage;
    }

    public Item func_77973_b()
    {
        return this.field_151002_e;
    }

    public int func_77960_j()
    {
        return this.field_77991_e;
    }
}
