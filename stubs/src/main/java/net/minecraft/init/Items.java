/* Stand-in for the host: Minecraft 1.7.10's vanilla items that the mod names, made and registered here. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSword;

/**
 * Only some vanilla items appear here; Minecraft's Items names them all.
 */
public class Items
{
    public static final Item field_151007_F = Item.registerItem(new Item().func_77655_b("string"));
    public static final Item field_151015_O = Item.registerItem(new Item().func_77655_b("wheat"));
    public static final Item field_151043_k = Item.registerItem(new Item().func_77655_b("ingotGold"));
    public static final Item field_151045_i = Item.registerItem(new Item().func_77655_b("diamond"));
    public static final Item field_151055_y = Item.registerItem(new Item().func_77655_b("stick"));
    public static final Item field_151065_br = Item.registerItem(new Item().func_77655_b("blazePowder"));
    public static final Item field_151069_bo = Item.registerItem(new Item().func_77655_b("glassBottle"));
    /**
     * No poison effect here, unlike Minecraft's spider eye.
     */
    public static final Item field_151070_bp = Item.registerItem(new ItemFood(2, 0.8F, false).func_77655_b("spiderEye"));
    public static final Item field_151071_bq = Item.registerItem(new Item().func_77655_b("fermentedSpiderEye"));
    public static final Item field_151074_bl = Item.registerItem(new Item().func_77655_b("goldNugget"));
    public static final Item field_151075_bm = Item.registerItem(new Item().func_77655_b("netherStalkSeeds"));
    /**
     * No hunger effect here, unlike Minecraft's rotten flesh, which gives it at an 80% chance.
     */
    public static final Item field_151078_bh = Item.registerItem(new ItemFood(4, 0.1F, true).func_77655_b("rottenFlesh"));
    public static final Item field_151102_aT = Item.registerItem(new Item().func_77655_b("sugar"));
    public static final Item field_151103_aS = Item.registerItem(new Item().func_77655_b("bone"));
    public static final Item field_151114_aO = Item.registerItem(new Item().func_77655_b("yellowDust"));
    public static final Item field_151121_aF = Item.registerItem(new Item().func_77655_b("paper"));
    public static final Item field_151122_aG = Item.registerItem(new Item().func_77655_b("book"));
    public static final Item field_151137_ax = Item.registerItem(new Item().func_77655_b("redstone"));
    public static final Item field_151166_bC = Item.registerItem(new Item().func_77655_b("emerald"));
    public static final Item field_151082_bd = Item.registerItem(new ItemFood(3, 0.3F, true).func_77655_b("beefRaw"));
    public static final Item field_151040_l = Item.registerItem(new ItemSword(Item.ToolMaterial.IRON).func_77655_b("swordIron"));
}
