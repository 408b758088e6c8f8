/* Stand-in for the host: a Minecraft 1.7.10 server world. Every player tracks every entity of the world (Forge's
 * StartTracking is posted once per pair). When a client has joined, the world keeps it up to date, as the
 * host's entity tracker and chunk packets do: its blocks and tile entity data, a mirror of each entity (same
 * class and id) that gets position, motion and DataWatcher values each tick and the entity's status bytes, and
 * the time. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class WorldServer extends World
{
    /** Stand-in only: the joined client's world and connection, or null. */
    private WorldClient clientWorld;
    private NetHandlerPlayClient clientHandler;
    private final Map<Entity, Entity> mirrors = new LinkedHashMap<Entity, Entity>();

    public WorldServer(MinecraftServer server, int dimension, MapStorage mapStorage)
    {
        super(false, dimension, mapStorage);
    }

    /** The clients get the new entity before StartTracking is posted, as the tracker sends its spawn packet first. */
    protected void onEntityAdded(Entity entity)
    {
        this.mirror(entity);
        for (EntityPlayer player : new ArrayList<EntityPlayer>(this.field_73010_i))
        {
            if (player != entity)
            {
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
            }
        }
        if (entity instanceof EntityPlayerMP)
        {
            for (Entity other : new ArrayList<Entity>(this.field_72996_f))
            {
                if (other != entity)
                {
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking((EntityPlayer)entity, other));
                }
            }
        }
    }

    protected void onEntityRemoved(Entity entity)
    {
        Entity mirror = this.mirrors.remove(entity);
        if (mirror != null && this.clientWorld != null)
        {
            this.clientWorld.func_73028_b(mirror.func_145782_y());
        }
    }

    /** Stand-in only: a client joins this world with its world and connection; its own player is already in it. */
    public void connectClient(WorldClient world, NetHandlerPlayClient handler, EntityPlayer ownPlayer, EntityPlayerMP serverPlayer)
    {
        this.clientWorld = world;
        this.clientHandler = handler;
        world.biome = this.biome;
        this.mirrorBlocksTo(world);
        this.mirrors.put(serverPlayer, ownPlayer);
        for (Entity entity : new ArrayList<Entity>(this.field_72996_f))
        {
            this.mirror(entity);
        }
        for (TileEntity tile : new ArrayList<TileEntity>(this.field_147482_g))
        {
            this.func_147471_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
        }
        this.updateTrackedEntities();
    }

    private void mirror(Entity entity)
    {
        if (this.clientWorld == null || this.mirrors.containsKey(entity))
        {
            return;
        }
        Entity mirror;
        if (entity instanceof EntityPlayer)
        {
            mirror = new EntityOtherPlayerMP(this.clientWorld, entity.func_70005_c_());
        }
        else
        {
            try
            {
                mirror = entity.getClass().getConstructor(World.class).newInstance(this.clientWorld);
            }
            catch (Exception e)
            {
                return;
            }
        }
        mirror.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
        mirror.func_70096_w().func_75687_a(entity.func_70096_w().func_75685_c());
        this.mirrors.put(entity, mirror);
        this.clientWorld.func_73027_a(entity.func_145782_y(), mirror);
    }

    /** What the host's tracker sends each tick: time, and for each mirror position, motion, watched values and
     * what it rides (the client's own player keeps its position: the client moves it). */
    public void updateTrackedEntities()
    {
        if (this.clientWorld == null)
        {
            return;
        }
        this.clientWorld.func_72877_b(this.func_72820_D());
        for (Map.Entry<Entity, Entity> pair : this.mirrors.entrySet())
        {
            Entity entity = pair.getKey();
            Entity mirror = pair.getValue();
            if (!(mirror instanceof net.minecraft.client.entity.EntityClientPlayerMP))
            {
                mirror.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
                mirror.func_70016_h(entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
                if (entity instanceof EntityLivingBase)
                {
                    mirror.func_70034_d(entity.func_70079_am());
                }
            }
            mirror.func_70096_w().func_75687_a(entity.func_70096_w().func_75685_c());
            Entity riding = entity.field_70154_o == null ? null : this.mirrors.get(entity.field_70154_o);
            if (mirror.field_70154_o != riding)
            {
                mirror.func_70078_a(riding);
            }
        }
    }

    public void func_72960_a(Entity entity, byte status)
    {
        Entity mirror = this.mirrors.get(entity);
        if (mirror != null)
        {
            mirror.func_70103_a(status);
        }
    }

    protected void onBlockChanged(int x, int y, int z, Block block, int meta, int flags)
    {
        if (this.clientWorld != null)
        {
            this.clientWorld.func_147465_d(x, y, z, block, meta, flags & 2);
        }
    }

    public void func_147471_g(int x, int y, int z)
    {
        TileEntity tile = this.func_147438_o(x, y, z);
        if (this.clientHandler != null && tile != null)
        {
            Packet packet = tile.func_145844_m();
            if (packet != null)
            {
                packet.func_148833_a(this.clientHandler);
            }
        }
    }
}
