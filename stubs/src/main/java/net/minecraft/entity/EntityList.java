/* Stand-in for the host: Minecraft 1.7.10's registry of entity classes by name, which makes entities from
 * names and saved tags. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList
{
    public static Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
    public static Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

    static
    {
        func_75618_a(EntityItem.class, "Item");
        func_75618_a(EntityItemFrame.class, "ItemFrame");
        func_75618_a(EntityCreeper.class, "Creeper");
        func_75618_a(EntitySkeleton.class, "Skeleton");
        func_75618_a(EntityWolf.class, "Wolf");
        func_75618_a(EntityVillager.class, "Villager");
    }

    /** Registers a class under a name (FML's EntityRegistry adds mod entities as "modid.name"). */
    public static void func_75618_a(Class<? extends Entity> entityClass, String name)
    {
        // A taken name overwrites here, whereas the host refuses it with IllegalArgumentException.
        field_75625_b.put(name, entityClass);
        field_75626_c.put(entityClass, name);
    }

    public static Entity func_75620_a(String name, World world)
    {
        Class<? extends Entity> entityClass = field_75625_b.get(name);
        if (entityClass == null)
        {
            return null;
        }
        try
        {
            return entityClass.getConstructor(World.class).newInstance(world);
        }
        catch (Exception e)
        {
            // The host prints the exception and returns null instead of throwing.
            throw new RuntimeException("Cannot make entity " + name, e);
        }
    }

    public static Entity func_75615_a(NBTTagCompound tag, World world)
    {
        Entity entity = func_75620_a(tag.func_74779_i("id"), world);
        if (entity != null)
        {
            entity.func_70020_e(tag);
        }
        return entity;
    }

    public static String func_75621_b(Entity entity)
    {
        return field_75626_c.get(entity.getClass());
    }
}
