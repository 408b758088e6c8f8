/* Stand-in for the host: Minecraft 1.7.10's player, written from the mod's calls: inventory, abilities, food,
 * the item in use (drinking counts down and then finishes), chat lines received, attacks with the held item,
 * sleeping, item pickup, FML's player tick events and GUI opening, Forge's eye height. */
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import baubles.common.lib.PlayerHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public abstract class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    /** Forge: the eye height above posY. */
    public float eyeHeight;
    /** Stand-in only: the chat lines this player has received, oldest first. */
    public final List<String> receivedChat = new ArrayList<String>();
    private final String username;
    private ItemStack field_71074_e;
    private int field_71072_f;
    protected boolean field_71083_bS;

    public EntityPlayer(World world, String name)
    {
        super(world);
        this.username = name;
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.field_70129_M = 1.62F;
        this.eyeHeight = this.getDefaultEyeHeight();
        this.field_71069_bz = new ContainerPlayer(this.field_71071_by, !world.field_72995_K, this);
        this.field_71070_bA = this.field_71069_bz;
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(17, Float.valueOf(0.0F));
        this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
    }

    public float getDefaultEyeHeight()
    {
        return 0.12F;
    }

    public float func_70047_e()
    {
        return this.eyeHeight;
    }

    public String func_70005_c_()
    {
        return this.username;
    }

    public void func_145747_a(IChatComponent message)
    {
        this.receivedChat.add(message.func_150260_c());
    }

    public ItemStack func_70694_bm()
    {
        return this.field_71071_by.func_70448_g();
    }

    public ItemStack func_71045_bC()
    {
        return this.field_71071_by.func_70448_g();
    }

    public FoodStats func_71024_bL()
    {
        return this.field_71100_bB;
    }

    /**
     * Unlike Forge, no PlayerUseItemEvent.Start is posted here, so handlers can neither cancel the
     * use nor change its duration.
     */
    public void func_71008_a(ItemStack stack, int duration)
    {
        if (stack != this.field_71074_e)
        {
            this.field_71074_e = stack;
            this.field_71072_f = duration;
        }
    }

    public void func_71041_bz()
    {
        this.field_71074_e = null;
        this.field_71072_f = 0;
    }

    /** The item in use is finished: the stack it gives back takes its slot. */
    protected void func_71036_o()
    {
        ItemStack result = this.field_71074_e.func_77950_b(this.field_70170_p, this);
        // A result set on this Finish event is not read back here, unlike Forge, where it replaces
        // the returned stack.
        MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Finish(this, this.field_71074_e));
        if (result != this.field_71074_e || result.field_77994_a != this.field_71074_e.field_77994_a)
        {
            this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = result;
        }
        if (result != null && result.field_77994_a == 0)
        {
            this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
        }
        this.func_71041_bz();
    }

    public void func_71053_j()
    {
        this.field_71070_bA = this.field_71069_bz;
    }

    public void func_70071_h_()
    {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (this.field_71074_e != null)
        {
            if (this.field_71074_e == this.field_71071_by.func_70448_g())
            {
                if (--this.field_71072_f == 0 && !this.field_70170_p.field_72995_K)
                {
                    this.func_71036_o();
                }
            }
            else
            {
                this.func_71041_bz();
            }
        }
        super.func_70071_h_();
        if (Loader.isModLoaded("Baubles"))
        {
            PlayerHandler.tick(this);
        }
        if (!this.field_70170_p.field_72995_K && this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this))
        {
            this.func_71053_j();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Also touches the dropped items around the player (which picks them up on the server). */
    public void func_70636_d()
    {
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F)
        {
            // Only dropped items are touched here; Minecraft touches every live entity in this
            // box.
            for (Object found : this.field_70170_p.func_72872_a(EntityItem.class, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D)))
            {
                ((Entity)found).func_70100_b_(this);
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Invulnerability here refuses every damage source, unlike Minecraft, which still lets
        // through sources that can harm in creative mode.
        if (this.field_71075_bZ.field_75102_a)
        {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    /** Hits the entity with the held item: the player's attack damage, the item's damage modifiers and its
     * enchantments. */
    public void func_71059_n(Entity target)
    {
        // No critical hits, knockback, fire, item wear, hunger cost or Forge attack event here,
        // unlike Minecraft's attack.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        ItemStack held = this.func_71045_bC();
        if (held != null)
        {
            for (Object modifier : held.func_111283_C().get(SharedMonsterAttributes.field_111264_e.func_111108_a()))
            {
                damage += ((AttributeModifier)modifier).func_111164_d();
            }
        }
        if (target instanceof EntityLivingBase)
        {
            damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase)target);
        }
        if (damage > 0.0F && target.func_70097_a(DamageSource.func_76365_a(this), damage))
        {
            this.func_130011_c(target);
        }
    }

    /** Right-clicks the entity. */
    public boolean func_70998_m(Entity target)
    {
        return target.func_130002_c(this);
    }

    public EntityItem func_71019_a(ItemStack stack, boolean randomly)
    {
        if (stack == null || stack.field_77994_a == 0)
        {
            return null;
        }
        // The randomly flag is ignored and the item gets no motion, unlike Minecraft, which tosses
        // it forward or scatters it.
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.3D + this.func_70047_e(), this.field_70161_v, stack);
        item.field_145804_b = 40;
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    /** Forge's sleep event decides first; else sleeping works only at night. */
    public EnumStatus func_71018_a(int x, int y, int z)
    {
        // Unlike Minecraft, there is no check of dimension, distance, monsters or an ongoing
        // sleep, and no move into the bed; only daylight refuses.
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this, x, y, z);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.result != null)
        {
            return event.result;
        }
        if (this.field_70170_p.func_72935_r())
        {
            return EnumStatus.NOT_POSSIBLE_NOW;
        }
        this.field_71083_bS = true;
        return EnumStatus.OK;
    }

    public boolean func_70608_bn()
    {
        return this.field_71083_bS;
    }

    /** FML: opens a mod's GUI. On the server a container from the mod's GUI handler is opened and the client that
     * plays this player shows the matching screen; on the client a screen with no container is shown directly. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null)
        {
            return;
        }
        if (this instanceof EntityPlayerMP)
        {
            ((EntityPlayerMP)this).openContainer(handler, modGuiId, world, x, y, z);
        }
        else if (world.field_72995_K)
        {
            Object screen = handler.getClientGuiElement(modGuiId, this, world, x, y, z);
            if (screen != null)
            {
                Minecraft.func_71410_x().func_147108_a((GuiScreen)screen);
            }
        }
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        // Only the inventory and held slot are saved here; Minecraft also saves food, experience,
        // score, abilities, sleep and the ender chest.
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", this.field_71071_by.func_70442_a(new net.minecraft.nbt.NBTTagList()));
        tag.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
    }

    public static enum EnumStatus
    {
        OK, NOT_POSSIBLE_NOW;
    }
}
