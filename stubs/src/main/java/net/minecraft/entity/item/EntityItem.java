/* Stand-in for the host: Minecraft 1.7.10's dropped item; a player touching it picks it up unless Forge's
 * pickup event is canceled. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity
{
    public int field_145804_b;

    public EntityItem(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        this(world);
        this.func_70107_b(x, y, z);
        this.func_92058_a(stack);
    }

    protected void func_70088_a()
    {
        this.func_70096_w().func_82709_a(10, 5);
    }

    public ItemStack func_92059_d()
    {
        return this.func_70096_w().func_82710_f(10);
    }

    public void func_92058_a(ItemStack stack)
    {
        this.func_70096_w().func_75692_b(10, stack);
    }

    public void func_70071_h_()
    {
        // The game's item also moves, merges and despawns with age; this stub only counts down the
        // pickup delay.
        super.func_70071_h_();
        if (this.field_145804_b > 0)
        {
            --this.field_145804_b;
        }
    }

    public void func_70100_b_(EntityPlayer player)
    {
        if (this.field_70170_p.field_72995_K || this.field_145804_b > 0 || this.field_70128_L)
        {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
        {
            return;
        }
        ItemStack stack = this.func_92059_d();
        if (stack != null && player.field_71071_by.func_70441_a(stack) && stack.field_77994_a <= 0)
        {
            this.func_70106_y();
        }
    }

    protected void func_70014_b(NBTTagCompound tag)
    {
        if (this.func_92059_d() != null)
        {
            tag.func_74782_a("Item", this.func_92059_d().func_77955_b(new NBTTagCompound()));
        }
    }

    protected void func_70037_a(NBTTagCompound tag)
    {
        // Unlike the game, an empty saved item leaves this entity alive instead of killing it.
        this.func_92058_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
    }
}
