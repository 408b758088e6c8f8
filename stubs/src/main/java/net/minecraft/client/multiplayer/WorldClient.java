/* Stand-in for the host: the client's copy of a world, kept up to date by the server world it joined. */
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;

public class WorldClient extends World
{
    public WorldClient(int dimension)
    {
        super(true, dimension, new MapStorage(null));
    }

    public void func_73027_a(int entityId, Entity entity)
    {
        entity.func_145769_d(entityId);
        this.func_72838_d(entity);
    }

    public Entity func_73028_b(int entityId)
    {
        Entity entity = this.func_73045_a(entityId);
        if (entity != null)
        {
            this.func_72900_e(entity);
            this.field_72996_f.remove(entity);
        }
        return entity;
    }
}
