/* Stand-in for the host: Minecraft 1.7.10's task that opens a door the mob walks into (and closes it after). */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIOpenDoor extends EntityAIDoorInteract
{
    private final boolean field_75361_i;
    private int field_75360_j;

    public EntityAIOpenDoor(EntityLiving entity, boolean closeDoor)
    {
        super(entity);
        this.field_75361_i = closeDoor;
    }

    public boolean func_75253_b()
    {
        return this.field_75361_i && this.field_75360_j > 0 && super.func_75253_b();
    }

    public void func_75249_e()
    {
        this.field_75360_j = 20;
        this.field_151504_e.func_150014_a(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d, true);
    }

    public void func_75251_c()
    {
        if (this.field_75361_i)
        {
            this.field_151504_e.func_150014_a(this.field_75356_a.field_70170_p, this.field_75354_b, this.field_75355_c, this.field_75352_d, false);
        }
    }

    /**
     * Minecraft's own task also calls the door-interact base's updateTask here each tick; this
     * stub only counts the close delay down.
     */
    public void func_75246_d()
    {
        --this.field_75360_j;
    }
}
