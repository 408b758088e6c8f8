/* Stand-in for the host: Minecraft 1.7.10's mob with AI task lists, attack target, navigator (no paths),
 * look helper, senses, held item and despawning, written from the mod's calls. */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public int field_70757_a;
    protected int field_70708_bq;
    public EntityAITasks field_70714_bg;
    public EntityAITasks field_70715_bh;
    private EntityLookHelper field_70749_g;
    private EntityJumpHelper field_70767_i;
    private PathNavigate field_70699_by;
    private EntitySenses field_70723_bA;
    private EntityLivingBase field_70696_bz;
    private ItemStack[] field_82182_bS = new ItemStack[5];
    private boolean field_82179_bU;

    public EntityLiving(World world)
    {
        super(world);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.field_70749_g = new EntityLookHelper(this);
        this.field_70767_i = new EntityJumpHelper(this);
        this.field_70699_by = new PathNavigate(this, world);
        this.field_70723_bA = new EntitySenses(this);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    public PathNavigate func_70661_as()
    {
        return this.field_70699_by;
    }

    public EntityLookHelper func_70671_ap()
    {
        return this.field_70749_g;
    }

    public EntityJumpHelper func_70683_ar()
    {
        return this.field_70767_i;
    }

    public EntitySenses func_70635_at()
    {
        return this.field_70723_bA;
    }

    public EntityLivingBase func_70638_az()
    {
        return this.field_70696_bz;
    }

    public void func_70624_b(EntityLivingBase target)
    {
        this.field_70696_bz = target;
    }

    public int func_70646_bf()
    {
        return 40;
    }

    public int func_70627_aG()
    {
        return 80;
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    public void func_70642_aH()
    {
        String sound = this.func_70639_aQ();
        if (sound != null)
        {
            this.func_85030_a(sound, this.func_70599_aP(), 1.0F);
        }
    }

    protected boolean func_70692_ba()
    {
        return true;
    }

    public boolean func_70601_bi()
    {
        // The host checks that no entity or block box collides and no liquid is in the way; this
        // stub always allows spawning.
        return true;
    }

    protected boolean func_70085_c(EntityPlayer player)
    {
        return false;
    }

    /** What a player's right click on the entity calls. */
    public final boolean func_130002_c(EntityPlayer player)
    {
        // The host first handles leashing and unleashing with a lead; this stub only calls
        // func_70085_c.
        return this.func_70085_c(player);
    }

    public ItemStack func_70694_bm()
    {
        return this.field_82182_bS[0];
    }

    public void func_70030_z()
    {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.field_70757_a++)
        {
            this.field_70757_a = -this.func_70627_aG();
            this.func_70642_aH();
        }
    }

    /** Despawns when far from every player, as mobs do. */
    protected void func_70623_bb()
    {
        if (this.field_82179_bU || !this.func_70692_ba())
        {
            this.field_70708_bq = 0;
            return;
        }
        Entity player = this.field_70170_p.func_72890_a(this, -1.0D);
        if (player != null)
        {
            double distance = player.func_70068_e(this);
            if (distance > 16384.0D)
            {
                this.func_70106_y();
            }
            if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0 && distance > 1024.0D)
            {
                this.func_70106_y();
            }
            else if (distance < 1024.0D)
            {
                this.field_70708_bq = 0;
            }
        }
    }

    protected void func_70619_bc()
    {
        ++this.field_70708_bq;
        this.func_70623_bb();
        this.field_70723_bA.func_75523_a();
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        // The host also runs updateAITick, the move helper and the jump helper here; this stub
        // never runs the jump helper.
        this.field_70749_g.func_75649_a();
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        // The host also saves equipment, drop chances, custom name and leash; only persistence is
        // kept here.
        tag.func_74757_a("PersistenceRequired", this.field_82179_bU);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.field_82179_bU = tag.func_74767_n("PersistenceRequired");
    }
}
