/* Stand-in for the host: Minecraft 1.7.10's item stack, written from the mod's calls. */
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public final class ItemStack
{
    public int field_77994_a;
    private Item field_151002_e;
    private int field_77991_e;
    public NBTTagCompound field_77990_d;

    public ItemStack(Block block)
    {
        this(block, 1);
    }

    public ItemStack(Block block, int size)
    {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage)
    {
        this(Item.func_150898_a(block), size, damage);
    }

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

    private ItemStack()
    {
    }

    /** A stack read back from a tag, or null when its item is not registered. */
    public static ItemStack func_77949_a(NBTTagCompound tag)
    {
        ItemStack stack = new ItemStack();
        stack.func_77963_c(tag);
        return stack.field_151002_e != null ? stack : null;
    }

    /**
     * The host stores id and Damage as shorts; this stub stores them as ints.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound tag)
    {
        tag.func_74768_a("id", Item.func_150891_b(this.field_151002_e));
        tag.func_74774_a("Count", (byte)this.field_77994_a);
        tag.func_74768_a("Damage", this.field_77991_e);
        if (this.field_77990_d != null)
        {
            tag.func_74782_a("tag", this.field_77990_d.func_74737_b());
        }
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag)
    {
        this.field_151002_e = Item.func_150899_d(tag.func_74762_e("id"));
        this.field_77994_a = tag.func_74771_c("Count");
        this.field_77991_e = Math.max(0, tag.func_74762_e("Damage"));
        this.field_77990_d = tag.func_150297_b("tag", 10) ? (NBTTagCompound)tag.func_74775_l("tag").func_74737_b() : null;
    }

    public Item func_77973_b()
    {
        return this.field_151002_e;
    }

    public int func_77960_j()
    {
        return this.field_77991_e;
    }

    public int func_77952_i()
    {
        return this.field_77991_e;
    }

    public int func_77976_d()
    {
        return this.field_151002_e.func_77639_j();
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.field_77991_e);
        if (this.field_77990_d != null)
        {
            copy.field_77990_d = (NBTTagCompound)this.field_77990_d.func_74737_b();
        }
        return copy;
    }

    /** Takes the given number of items off this stack into a new stack. */
    public ItemStack func_77979_a(int amount)
    {
        ItemStack split = this.func_77946_l();
        split.field_77994_a = amount;
        this.field_77994_a -= amount;
        return split;
    }

    public boolean func_77942_o()
    {
        return this.field_77990_d != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return this.field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        this.field_77990_d = tag;
    }

    /** Same item and damage. */
    public boolean func_77969_a(ItemStack other)
    {
        return other != null && this.field_151002_e == other.field_151002_e && this.field_77991_e == other.field_77991_e;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b)
    {
        if (a == null || b == null)
        {
            return a == b;
        }
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    /** Same item, damage, size and tag (two nulls are equal). */
    public static boolean func_77989_b(ItemStack a, ItemStack b)
    {
        if (a == null || b == null)
        {
            return a == b;
        }
        return a.func_77969_a(b) && a.field_77994_a == b.field_77994_a && func_77970_a(a, b);
    }

    /**
     * The host first reads modifiers from the tag's AttributeModifiers list; this stub always asks
     * the item.
     */
    public Multimap func_111283_C()
    {
        return this.field_151002_e.func_111205_h();
    }

    /** The enchantments on the stack: compounds of "id" and "lvl" in the tag's "ench" list. */
    public NBTTagList func_77986_q()
    {
        return this.field_77990_d == null ? null : this.field_77990_d.func_150295_c("ench", 10);
    }

    /**
     * The host counts any ench list, even an empty one, as enchanted; this stub needs at least one
     * entry.
     */
    public boolean func_77948_v()
    {
        return this.func_77986_q() != null && this.func_77986_q().func_74745_c() > 0;
    }

    /**
     * The host writes id and lvl as shorts, with the level cut to a byte; this stub writes ints
     * and keeps the level whole.
     */
    public void func_77966_a(Enchantment enchantment, int level)
    {
        if (this.field_77990_d == null)
        {
            this.field_77990_d = new NBTTagCompound();
        }
        NBTTagList list = this.field_77990_d.func_150295_c("ench", 10);
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74768_a("id", enchantment.field_77352_x);
        entry.func_74768_a("lvl", level);
        list.func_74742_a(entry);
        this.field_77990_d.func_74782_a("ench", list);
    }

    /** The host calls these when a player uses the stack: they hand over to the item. */
    public ItemStack func_77957_a(World world, EntityPlayer player)
    {
        return this.field_151002_e.func_77659_a(this, world, player);
    }

    /**
     * The host also counts a use statistic when the item is used; this stub only passes the call
     * on.
     */
    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return this.field_151002_e.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public ItemStack func_77950_b(World world, EntityPlayer player)
    {
        return this.field_151002_e.func_77654_b(this, world, player);
    }
}
