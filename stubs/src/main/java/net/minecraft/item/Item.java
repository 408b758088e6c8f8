/* Stand-in for the host: Minecraft 1.7.10's item, written from the mod's calls. */
package net.minecraft.item;

import java.util.List;
import java.util.UUID;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item
{
    /** The item registry (the host's RegistryNamespaced) by numeric id; a block's item has the block's id. */
    private static final BiMap<Integer, Item> itemsById = HashBiMap.create();
    private static int nextItemId = 4096;
    /** The id of the modifiers a held item adds to its holder's attributes. */
    protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("Item modifier".getBytes());

    private String field_77774_bZ;
    protected String field_111218_cA;
    protected int field_77777_bU = 64;
    protected IIcon field_77791_bV;

    /** Stand-in only: gives the item its numeric id (FML's GameRegistry and the vanilla tables call it). */
    public static Item registerItem(Item item)
    {
        itemsById.put(item instanceof ItemBlock ? Block.func_149682_b(((ItemBlock)item).field_150939_a) : nextItemId++, item);
        return item;
    }

    public static int func_150891_b(Item item)
    {
        Integer id = itemsById.inverse().get(item);
        return id == null ? -1 : id;
    }

    public static Item func_150899_d(int id)
    {
        return itemsById.get(id);
    }

    public static Item func_150898_a(Block block)
    {
        return func_150899_d(Block.func_149682_b(block));
    }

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

    protected String func_111208_A()
    {
        return this.field_111218_cA;
    }

    public Item func_77627_a(boolean hasSubtypes)
    {
        return this;
    }

    public Item func_77625_d(int maxStackSize)
    {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j()
    {
        return this.field_77777_bU;
    }

    protected Item func_77656_e(int maxDurability)
    {
        return this;
    }

    /** The metadata a placed block gets from an item damage. */
    public int func_77647_b(int damage)
    {
        return 0;
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
        list.add(new ItemStack(item, 1, 0));
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        return stack;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.none;
    }

    public EnumRarity func_77613_e(ItemStack stack)
    {
        return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common;
    }

    /** What holding the item adds to the holder's attributes, by attribute name; nothing by default. */
    public Multimap func_111205_h()
    {
        return HashMultimap.create();
    }

    /** Forge: whether an enchanted book may put its enchantments on the stack. */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return true;
    }

    public void func_94581_a(IIconRegister register)
    {
        this.field_77791_bV = register.func_94245_a(this.func_111208_A());
    }

    public IIcon func_77617_a(int damage)
    {
        return this.field_77791_bV;
    }

    public IIcon func_77618_c(int damage, int pass)
    {
        return this.func_77617_a(damage);
    }

    public boolean func_77623_v()
    {
        return false;
    }

    public int func_82790_a(ItemStack stack, int pass)
    {
        return 16777215;
    }

    /** What a tool is made of, with its numbers (an enum in the host; a class here so that EnumHelper can add one). */
    public static class ToolMaterial
    {
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 250, 2.0F, 14);

        private final String name;
        private final int field_78002_g;
        private final float field_78011_i;
        private final int field_78008_j;

        public ToolMaterial(String name, int maxUses, float damage, int enchantability)
        {
            this.name = name;
            this.field_78002_g = maxUses;
            this.field_78011_i = damage;
            this.field_78008_j = enchantability;
        }

        public int func_77997_a()
        {
            return this.field_78002_g;
        }

        public float func_78000_c()
        {
            return this.field_78011_i;
        }

        public int func_77995_e()
        {
            return this.field_78008_j;
        }

        public String toString()
        {
            return this.name;
        }
    }
}
