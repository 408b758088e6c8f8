/* Stand-in for the host: Minecraft 1.7.10's food, eaten over 32 ticks for its heal amount and saturation. */
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Unlike the host, this stub starts eating even when the player cannot eat, and finishing plays no
 * sound and gives no potion effect.
 */
public class ItemFood extends Item
{
    private final int field_77853_b;
    private final float field_77854_c;
    private final boolean field_77856_bY;

    public ItemFood(int healAmount, float saturation, boolean wolfsFavoriteMeat)
    {
        this.field_77853_b = healAmount;
        this.field_77854_c = saturation;
        this.field_77856_bY = wolfsFavoriteMeat;
    }

    public int func_150905_g(ItemStack stack)
    {
        return this.field_77853_b;
    }

    public float func_150906_h(ItemStack stack)
    {
        return this.field_77854_c;
    }

    public boolean func_77845_h()
    {
        return this.field_77856_bY;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        --stack.field_77994_a;
        player.func_71024_bL().func_75122_a(this.func_150905_g(stack), this.func_150906_h(stack));
        return stack;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }
}
