/* Stand-in for the host: Minecraft 1.7.10's entity, written from the mod's calls. Position, motion, size,
 * riding, flags in the DataWatcher, NBT-saved fields and Forge's extended properties are plain state; moving
 * stops at blocks that have a collision box. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
    private static int nextEntityID;

    private int field_145783_c = nextEntityID++;
    public World field_70170_p;
    public double field_70167_r;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70128_L;
    public float field_70129_M;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public int field_70173_aa;
    public int field_70172_ad;
    public int field_70176_ah;
    public int field_70164_aj;
    public Entity field_70153_n;
    public Entity field_70154_o;
    protected Random field_70146_Z = new Random();
    protected DataWatcher field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private int field_70151_c;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();
    private NBTTagCompound customEntityData;

    public Entity(World world)
    {
        this.field_70170_p = world;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new DataWatcher(this);
        this.field_70180_af.func_75682_a(0, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(1, Short.valueOf((short)300));
        this.func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties props : this.extendedProperties.values())
        {
            props.init(this, world);
        }
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound tag);

    protected abstract void func_70014_b(NBTTagCompound tag);

    public int func_145782_y()
    {
        return this.field_145783_c;
    }

    public void func_145769_d(int id)
    {
        this.field_145783_c = id;
    }

    public UUID func_110124_au()
    {
        return this.field_96093_i;
    }

    public DataWatcher func_70096_w()
    {
        return this.field_70180_af;
    }

    /** Forge: extended properties, registered under a name (on construction) and saved with the entity. */
    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties)
    {
        // Forge does not overwrite a taken identifier as this stub does: it appends a number until
        // the name is free and returns that new name.
        this.extendedProperties.put(identifier, properties);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier)
    {
        return this.extendedProperties.get(identifier);
    }

    protected void func_70105_a(float width, float height)
    {
        // The host keeps the box's minimum corner and grows it to the new size; this stub
        // recentres the box on the position instead.
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    /** Moves the entity and its box: the box is centred on x and z and starts yOffset below y. */
    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = this.field_70130_N / 2.0F;
        double minY = y - this.field_70129_M;
        this.field_70121_D.func_72324_b(x - half, minY, z - half, x + half, minY + this.field_70131_O, z + half);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70165_t = x;
        this.field_70167_r = this.field_70163_u = y;
        this.field_70161_v = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70142_S = x;
        // The host raises y by yOffset here; this stub places the entity at y unchanged.
        this.field_70137_T = this.field_70167_r = y;
        this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70071_h_()
    {
        this.func_70030_z();
    }

    public void func_70030_z()
    {
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70167_r = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        this.field_70176_ah = MathHelper.func_76128_c(this.field_70165_t) >> 4;
        this.field_70164_aj = MathHelper.func_76128_c(this.field_70161_v) >> 4;
        // Unlike the host, burning counts down without any fire damage, and water does not put it
        // out.
        if (!this.field_70170_p.field_72995_K && this.field_70151_c > 0)
        {
            --this.field_70151_c;
        }
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70052_a(0, this.field_70151_c > 0);
        }
        ++this.field_70173_aa;
    }

    /** Moves by the given amounts; an axis stops at a block with a collision box. */
    public void func_70091_d(double dx, double dy, double dz)
    {
        // The host clips the move against each colliding box, y first; this stub tests whole block
        // cells in the order x, z, y, never steps up, and a blocked fall snaps the box's bottom to
        // a whole block.
        this.field_70123_F = false;
        if (dx != 0 && this.blocked(dx, 0, 0))
        {
            dx = 0;
            this.field_70123_F = true;
        }
        if (dz != 0 && this.blocked(dx, 0, dz))
        {
            dz = 0;
            this.field_70123_F = true;
        }
        this.field_70124_G = false;
        if (dy != 0 && this.blocked(dx, dy, dz))
        {
            this.field_70124_G = true;
            if (dy < 0)
            {
                dy = Math.floor(this.field_70121_D.field_72338_b + 1.0E-7D) - this.field_70121_D.field_72338_b;
            }
            else
            {
                dy = 0;
            }
        }
        boolean landed = this.field_70124_G && dy <= 0;
        if (landed)
        {
            if (this.field_70143_R > 0.0F)
            {
                this.func_70069_a(this.field_70143_R);
                this.field_70143_R = 0.0F;
            }
        }
        else if (dy < 0)
        {
            this.field_70143_R -= (float)dy;
        }
        this.field_70122_E = landed;
        this.func_70107_b(this.field_70165_t + dx, this.field_70163_u + dy, this.field_70161_v + dz);
    }

    private boolean blocked(double dx, double dy, double dz)
    {
        AxisAlignedBB box = this.field_70121_D.func_72325_c(dx, dy, dz);
        for (int x = MathHelper.func_76128_c(box.field_72340_a + 1.0E-4D); x <= MathHelper.func_76128_c(box.field_72336_d - 1.0E-4D); x++)
        {
            for (int y = MathHelper.func_76128_c(box.field_72338_b + 1.0E-4D); y <= MathHelper.func_76128_c(box.field_72337_e - 1.0E-4D); y++)
            {
                for (int z = MathHelper.func_76128_c(box.field_72339_c + 1.0E-4D); z <= MathHelper.func_76128_c(box.field_72334_f - 1.0E-4D); z++)
                {
                    if (this.field_70170_p.func_147439_a(x, y, z).func_149668_a(this.field_70170_p, x, y, z) != null)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Called on landing with the height fallen. */
    protected void func_70069_a(float distance)
    {
    }

    public void func_70016_h(double x, double y, double z)
    {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public void func_70024_g(double x, double y, double z)
    {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z)
    {
        return Math.sqrt(this.func_70092_e(x, y, z));
    }

    public double func_70068_e(Entity entity)
    {
        return this.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /** The unit vector the entity looks along. */
    public Vec3 func_70040_Z()
    {
        float yaw = this.field_70177_z * (float)Math.PI / 180.0F;
        float pitch = this.field_70125_A * (float)Math.PI / 180.0F;
        float horizontal = MathHelper.func_76134_b(pitch);
        return Vec3.func_72443_a(-MathHelper.func_76126_a(yaw) * horizontal, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * horizontal);
    }

    public float func_70047_e()
    {
        return this.field_70131_O * 0.85F;
    }

    public float func_70079_am()
    {
        return 0.0F;
    }

    public void func_70034_d(float yaw)
    {
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    public boolean func_70089_S()
    {
        return !this.field_70128_L;
    }

    public boolean func_85032_ar()
    {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    public void func_70074_a(EntityLivingBase killed)
    {
    }

    public void func_70103_a(byte status)
    {
    }

    public void func_70100_b_(EntityPlayer player)
    {
    }

    public boolean func_130002_c(EntityPlayer player)
    {
        return false;
    }

    /**
     * Plays nothing, unlike the host, which plays the step sound of the block walked on.
     */
    protected void func_145780_a(int x, int y, int z, net.minecraft.block.Block block)
    {
    }

    public boolean func_70067_L()
    {
        return false;
    }

    public void func_85030_a(String sound, float volume, float pitch)
    {
        this.field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    protected boolean func_70083_f(int flag)
    {
        return (this.field_70180_af.func_75683_a(0) & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean value)
    {
        byte flags = this.field_70180_af.func_75683_a(0);
        this.field_70180_af.func_75692_b(0, Byte.valueOf((byte)(value ? flags | 1 << flag : flags & ~(1 << flag))));
    }

    public boolean func_70027_ad()
    {
        // The host also answers true on the client when the fire counter is above zero, and false
        // for an entity immune to fire; this stub checks only one of flag or counter by side.
        return this.field_70170_p.field_72995_K ? this.func_70083_f(0) : this.field_70151_c > 0;
    }

    public void func_70015_d(int seconds)
    {
        // The host lets fire protection shorten the time and leaves the flag to the next update;
        // this stub sets both at once.
        this.field_70151_c = Math.max(this.field_70151_c, seconds * 20);
        this.func_70052_a(0, true);
    }

    public boolean func_70093_af()
    {
        return this.func_70083_f(1);
    }

    public void func_70095_a(boolean sneaking)
    {
        this.func_70052_a(1, sneaking);
    }

    public boolean func_70051_ag()
    {
        return this.func_70083_f(3);
    }

    public void func_70031_b(boolean sprinting)
    {
        this.func_70052_a(3, sprinting);
    }

    public boolean func_70090_H()
    {
        // The host reads a flag set by water anywhere around the box; this stub checks only the
        // block at the bottom centre.
        return this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b), MathHelper.func_76128_c(this.field_70161_v)).func_149688_o() == Material.field_151586_h;
    }

    public String func_70005_c_()
    {
        String name = EntityList.func_75621_b(this);
        return StatCollector.func_74838_a("entity." + (name == null ? "generic" : name) + ".name");
    }

    public void func_70098_U()
    {
        if (this.field_70154_o.field_70128_L)
        {
            this.field_70154_o = null;
            return;
        }
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.func_70071_h_();
        if (this.field_70154_o != null)
        {
            this.field_70154_o.func_70043_V();
        }
    }

    public double func_70033_W()
    {
        return this.field_70129_M;
    }

    public double func_70042_X()
    {
        return this.field_70131_O * 0.75D;
    }

    public void func_70043_V()
    {
        if (this.field_70153_n != null)
        {
            this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
        }
    }

    /** Rides the given entity; null (or the entity already ridden) gets off. */
    public void func_70078_a(Entity entity)
    {
        if (entity == null || entity == this.field_70154_o)
        {
            if (this.field_70154_o != null)
            {
                this.func_70012_b(this.field_70154_o.field_70165_t, this.field_70154_o.field_70121_D.field_72338_b + this.field_70154_o.field_70131_O, this.field_70154_o.field_70161_v, this.field_70177_z, this.field_70125_A);
                this.field_70154_o.field_70153_n = null;
            }
            this.field_70154_o = null;
            return;
        }
        if (this.field_70154_o != null)
        {
            this.field_70154_o.field_70153_n = null;
        }
        if (entity.field_70153_n != null)
        {
            entity.field_70153_n.field_70154_o = null;
        }
        this.field_70154_o = entity;
        entity.field_70153_n = this;
    }

    public void func_70109_d(NBTTagCompound tag)
    {
        // The host saves more keys, such as motion, fire and air, stores rotation as a list and
        // the UUID as two longs; these tags do not match its layout.
        NBTTagList pos = new NBTTagList();
        pos.func_74742_a(new NBTTagDouble(this.field_70165_t));
        pos.func_74742_a(new NBTTagDouble(this.field_70163_u));
        pos.func_74742_a(new NBTTagDouble(this.field_70161_v));
        tag.func_74782_a("Pos", pos);
        tag.func_74780_a("Yaw", this.field_70177_z);
        tag.func_74780_a("Pitch", this.field_70125_A);
        tag.func_74778_a("UUID", this.field_96093_i.toString());
        if (this.customEntityData != null)
        {
            tag.func_74782_a("ForgeData", this.customEntityData);
        }
        for (IExtendedEntityProperties props : this.extendedProperties.values())
        {
            props.saveNBTData(tag);
        }
        this.func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag)
    {
        NBTTagList pos = tag.func_150295_c("Pos", 6);
        if (pos.func_74745_c() == 3)
        {
            this.func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), (float)tag.func_74769_h("Yaw"), (float)tag.func_74769_h("Pitch"));
        }
        if (tag.func_74764_b("UUID"))
        {
            this.field_96093_i = UUID.fromString(tag.func_74779_i("UUID"));
        }
        if (tag.func_74764_b("ForgeData"))
        {
            this.customEntityData = tag.func_74775_l("ForgeData");
        }
        for (IExtendedEntityProperties props : this.extendedProperties.values())
        {
            props.loadNBTData(tag);
        }
        this.func_70037_a(tag);
    }

    /** Writes the entity with its registered name, as a chunk saves it; false for one that is not saved. */
    public boolean func_70039_c(NBTTagCompound tag)
    {
        String name = EntityList.func_75621_b(this);
        if (this.field_70128_L || name == null || this.field_70153_n != null)
        {
            return false;
        }
        tag.func_74778_a("id", name);
        this.func_70109_d(tag);
        return true;
    }
}
