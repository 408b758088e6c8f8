/* Stand-in for the host: Minecraft 1.7.10's tameable animal: tamed and sitting flags (DataWatcher 16) and the
 * owner's UUID (17). */
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal implements IEntityOwnable
{
    public EntityTameable(World world)
    {
        super(world);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
        this.field_70180_af.func_75682_a(17, "");
    }

    public boolean func_70909_n()
    {
        return (this.field_70180_af.func_75683_a(16) & 4) != 0;
    }

    public void func_70903_f(boolean tamed)
    {
        byte flags = this.field_70180_af.func_75683_a(16);
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(tamed ? flags | 4 : flags & -5)));
    }

    public boolean func_70906_o()
    {
        return (this.field_70180_af.func_75683_a(16) & 1) != 0;
    }

    public void func_70904_g(boolean sitting)
    {
        byte flags = this.field_70180_af.func_75683_a(16);
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(sitting ? flags | 1 : flags & -2)));
    }

    public String func_152113_b()
    {
        return this.field_70180_af.func_75681_e(17);
    }

    public void func_152115_b(String ownerId)
    {
        this.field_70180_af.func_75692_b(17, ownerId);
    }

    public EntityLivingBase func_70902_q()
    {
        try
        {
            return this.field_70170_p.func_152378_a(UUID.fromString(this.func_152113_b()));
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74778_a("OwnerUUID", this.func_152113_b());
        tag.func_74757_a("Sitting", this.func_70906_o());
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // Unlike the game, a tag with only the older Owner name key is not converted, so such a
        // pet loads untamed.
        String owner = tag.func_74779_i("OwnerUUID");
        if (owner.length() > 0)
        {
            this.func_152115_b(owner);
            this.func_70903_f(true);
        }
        // The game also passes this to its sit task; this stub only sets the flag.
        this.func_70904_g(tag.func_74767_n("Sitting"));
    }
}
