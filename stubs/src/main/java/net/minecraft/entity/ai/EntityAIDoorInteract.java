/* Stand-in for the host: Minecraft 1.7.10's base of door tasks: it starts when the mob walks into a door. */
package net.minecraft.entity.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public abstract class EntityAIDoorInteract extends EntityAIBase
{
    protected EntityLiving field_75356_a;
    protected int field_75354_b;
    protected int field_75355_c;
    protected int field_75352_d;
    protected BlockDoor field_151504_e;

    public EntityAIDoorInteract(EntityLiving entity)
    {
        this.field_75356_a = entity;
    }

    /**
     * Minecraft looks for a wooden door along the path and at the entity's own position; this
     * takes any door ahead of its facing.
     */
    public boolean func_75250_a()
    {
        if (!this.field_75356_a.field_70123_F)
        {
            return false;
        }
        float yaw = this.field_75356_a.field_70177_z * (float)Math.PI / 180.0F;
        int x = MathHelper.func_76128_c(this.field_75356_a.field_70165_t - MathHelper.func_76126_a(yaw));
        int y = MathHelper.func_76128_c(this.field_75356_a.field_70163_u);
        int z = MathHelper.func_76128_c(this.field_75356_a.field_70161_v + MathHelper.func_76134_b(yaw));
        Block block = this.field_75356_a.field_70170_p.func_147439_a(x, y, z);
        if (!(block instanceof BlockDoor))
        {
            return false;
        }
        this.field_75354_b = x;
        this.field_75355_c = y;
        this.field_75352_d = z;
        this.field_151504_e = (BlockDoor)block;
        return true;
    }

    public boolean func_75253_b()
    {
        return this.field_75356_a.func_70092_e(this.field_75354_b + 0.5D, this.field_75355_c, this.field_75352_d + 0.5D) < 4.0D;
    }
}
