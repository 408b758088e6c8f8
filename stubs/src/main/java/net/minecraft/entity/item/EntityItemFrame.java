/* Stand-in for the host: Minecraft 1.7.10's item frame, hung on a block side (direction 0..3) and holding an item. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity
{
    public int field_146063_b;
    public int field_146064_c;
    public int field_146062_d;
    public int field_82332_a;

    public EntityItemFrame(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityItemFrame(World world, int x, int y, int z, int direction)
    {
        this(world);
        this.field_146063_b = x;
        this.field_146064_c = y;
        this.field_146062_d = z;
        this.field_82332_a = direction;
        // This stub centres the frame in its block; the game places it flat against the wall
        // according to the direction.
        this.func_70107_b(x + 0.5D, y + 0.5D, z + 0.5D);
    }

    protected void func_70088_a()
    {
        this.func_70096_w().func_82709_a(2, 5);
    }

    public ItemStack func_82335_i()
    {
        return this.func_70096_w().func_82710_f(2);
    }

    public void func_82334_a(ItemStack stack)
    {
        if (stack != null)
        {
            stack = stack.func_77946_l();
            stack.field_77994_a = 1;
        }
        this.func_70096_w().func_75692_b(2, stack);
    }

    protected void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74768_a("TileX", this.field_146063_b);
        tag.func_74768_a("TileY", this.field_146064_c);
        tag.func_74768_a("TileZ", this.field_146062_d);
        // Direction is saved as an int here; the game saves it as a byte.
        tag.func_74768_a("Direction", this.field_82332_a);
        if (this.func_82335_i() != null)
        {
            tag.func_74782_a("Item", this.func_82335_i().func_77955_b(new NBTTagCompound()));
        }
    }

    protected void func_70037_a(NBTTagCompound tag)
    {
        this.field_146063_b = tag.func_74762_e("TileX");
        this.field_146064_c = tag.func_74762_e("TileY");
        this.field_146062_d = tag.func_74762_e("TileZ");
        this.field_82332_a = tag.func_74762_e("Direction");
        this.func_82334_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
    }
}
