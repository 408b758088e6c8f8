/* Stand-in for the host: Minecraft 1.7.10's AI task list. Each tick a task may start when no running task of a
 * better (lower) priority shares its mutex bits; running tasks of worse priority that share them are stopped. */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
    public List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();
    private List<EntityAITaskEntry> field_75780_b = new ArrayList<EntityAITaskEntry>();

    public void func_75776_a(int priority, EntityAIBase task)
    {
        this.field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    /**
     * This stub reconsiders which tasks start on every call; the game does so only every third
     * tick and in between only checks whether running tasks may continue.
     */
    public void func_75774_a()
    {
        for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.field_75782_a))
        {
            boolean running = this.field_75780_b.contains(entry);
            if (running)
            {
                if (this.canUse(entry) && entry.field_75733_a.func_75253_b())
                {
                    continue;
                }
                entry.field_75733_a.func_75251_c();
                this.field_75780_b.remove(entry);
            }
            if (this.canUse(entry) && entry.field_75733_a.func_75250_a())
            {
                for (EntityAITaskEntry other : new ArrayList<EntityAITaskEntry>(this.field_75780_b))
                {
                    if (other.field_75731_b > entry.field_75731_b && (other.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0)
                    {
                        other.field_75733_a.func_75251_c();
                        this.field_75780_b.remove(other);
                    }
                }
                entry.field_75733_a.func_75249_e();
                this.field_75780_b.add(entry);
            }
        }
        for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.field_75780_b))
        {
            entry.field_75733_a.func_75246_d();
        }
    }

    private boolean canUse(EntityAITaskEntry entry)
    {
        for (EntityAITaskEntry other : this.field_75780_b)
        {
            if (other != entry && (other.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0
                    && (other.field_75731_b <= entry.field_75731_b || !other.field_75733_a.func_75252_g()))
            {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry
    {
        public EntityAIBase field_75733_a;
        public int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task)
        {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
