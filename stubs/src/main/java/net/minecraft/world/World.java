/* Stand-in for the host: a Minecraft 1.7.10 world, written from the mod's calls. It keeps its blocks, metadata
 * and tile entities in maps over a flat ground (grass at y 63, dirt below it, then stone), its entities and
 * players in lists, its time (day, night and the moon phase follow from it), one biome for every column, and its
 * random. Light, sound and particles are not computed (full light, silence). */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess
{
    /** The top of the flat ground: the first free height. */
    public static final int GROUND_LEVEL = 64;
    private static final float[] MOON_PHASE_FACTORS = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};

    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public MapStorage field_72988_C;
    public List<Entity> field_72996_f = new ArrayList<Entity>();
    public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    /** Stand-in only: the biome of every column. */
    public BiomeGenBase biome = BiomeGenBase.field_76772_c;
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
    private long worldTime;
    private final IChunkProvider chunkProvider = new IChunkProvider()
    {
        public boolean func_73149_a(int chunkX, int chunkZ)
        {
            return true;
        }
    };

    protected World(boolean isRemote, int dimension, MapStorage mapStorage)
    {
        this.field_72995_K = isRemote;
        this.field_73011_w = new WorldProvider(dimension);
        this.field_72988_C = mapStorage;
    }

    private static long key(int x, int y, int z)
    {
        return ((long)x & 0x3FFFFFFL) << 38 | ((long)z & 0x3FFFFFFL) << 12 | ((long)y & 0xFFFL);
    }

    public Block func_147439_a(int x, int y, int z)
    {
        Block block = this.blocks.get(key(x, y, z));
        if (block != null)
        {
            return block;
        }
        if (y < 0 || y >= GROUND_LEVEL)
        {
            return Blocks.field_150350_a;
        }
        return y == GROUND_LEVEL - 1 ? Blocks.field_150349_c : y >= GROUND_LEVEL - 4 ? Blocks.field_150346_d : Blocks.field_150348_b;
    }

    public int func_72805_g(int x, int y, int z)
    {
        Integer meta = this.metadata.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    public boolean func_147437_c(int x, int y, int z)
    {
        // Only the air block counts here; Forge asks the block's isAir instead.
        return this.func_147439_a(x, y, z) == Blocks.field_150350_a;
    }

    public BiomeGenBase func_72807_a(int x, int z)
    {
        return this.biome;
    }

    public IChunkProvider func_72863_F()
    {
        return this.chunkProvider;
    }

    /** Places a block; flag 1 tells the neighbours, 2 sends the change to clients. On the server the old block's
     * breakBlock (once the new block is in place) and the new one's onBlockAdded run; a block with a tile entity gets a new one. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
    {
        // Only y is checked here; Minecraft also refuses x or z outside -30000000 to 29999999.
        if (y < 0 || y >= 256)
        {
            return false;
        }
        // Setting the same block and metadata still runs the whole change and returns true here;
        // Minecraft returns false and changes nothing.
        Block old = this.func_147439_a(x, y, z);
        int oldMeta = this.func_72805_g(x, y, z);
        long key = key(x, y, z);
        this.blocks.put(key, block);
        this.metadata.put(key, meta);
        if (old != block && !this.field_72995_K)
        {
            old.func_149749_a(this, x, y, z, old, oldMeta);
        }
        if (old != block || (block.hasTileEntity(meta) && this.func_147438_o(x, y, z) == null))
        {
            this.func_147475_p(x, y, z);
        }
        if (old == block && this.func_147438_o(x, y, z) != null)
        {
            this.func_147438_o(x, y, z).func_145836_u();
        }
        if (old != block && !this.field_72995_K)
        {
            block.func_149726_b(this, x, y, z);
        }
        if (block.hasTileEntity(meta) && this.func_147438_o(x, y, z) == null)
        {
            TileEntity tile = block.createTileEntity(this, meta);
            if (tile != null)
            {
                this.func_147455_a(x, y, z, tile);
            }
        }
        this.onBlockChanged(x, y, z, block, meta, flags);
        if ((flags & 1) != 0)
        {
            this.func_147459_d(x, y, z, block);
        }
        return true;
    }

    /** Called after every block change (the server passes it on to its client). */
    protected void onBlockChanged(int x, int y, int z, Block block, int meta, int flags)
    {
    }

    /** Gives another world this world's blocks, and tile entities of its own for them. */
    protected void mirrorBlocksTo(World other)
    {
        other.blocks.putAll(this.blocks);
        other.metadata.putAll(this.metadata);
        for (TileEntity tile : this.field_147482_g)
        {
            TileEntity copy = this.func_147439_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e).createTileEntity(other, this.func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
            if (copy != null)
            {
                other.func_147455_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, copy);
            }
        }
    }

    public boolean func_147449_b(int x, int y, int z, Block block)
    {
        return this.func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z)
    {
        return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags)
    {
        return this.func_147465_d(x, y, z, this.func_147439_a(x, y, z), meta, flags);
    }

    public TileEntity func_147438_o(int x, int y, int z)
    {
        // Null where none was placed here; Minecraft's chunk makes one on demand if the block has
        // a tile entity.
        return this.tileEntities.get(key(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile)
    {
        this.func_147475_p(x, y, z);
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tile.func_145829_t();
        this.tileEntities.put(key(x, y, z), tile);
        this.field_147482_g.add(tile);
    }

    public void func_147475_p(int x, int y, int z)
    {
        TileEntity tile = this.tileEntities.remove(key(x, y, z));
        if (tile != null)
        {
            tile.func_145843_s();
            this.field_147482_g.remove(tile);
        }
    }

    public void func_147459_d(int x, int y, int z, Block block)
    {
        // Neighbours are told in ForgeDirection order here (down, up, north, south, west, east);
        // Minecraft tells x-1, x+1, y-1, y+1, z-1, then z+1.
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS)
        {
            this.func_147460_e(x + side.offsetX, y + side.offsetY, z + side.offsetZ, block);
        }
    }

    public void func_147460_e(int x, int y, int z, Block neighbour)
    {
        if (!this.field_72995_K)
        {
            this.func_147439_a(x, y, z).func_149695_a(this, x, y, z, neighbour);
        }
    }

    /** Sends the block's tile entity data to clients (the server does). */
    public void func_147471_g(int x, int y, int z)
    {
    }

    public void func_147453_f(int x, int y, int z, Block block)
    {
    }

    public boolean func_147463_c(EnumSkyBlock type, int x, int y, int z)
    {
        return true;
    }

    public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default)
    {
        if (y < 0 || y >= 256)
        {
            return _default;
        }
        return this.func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
    }

    public boolean func_72937_j(int x, int y, int z)
    {
        // Any block other than air above blocks the sky here, glass too; Minecraft uses the height
        // map, which only light-blocking blocks raise.
        for (int above = y; above < 256; above++)
        {
            if (!this.func_147437_c(x, above, z))
            {
                return false;
            }
        }
        return true;
    }

    /** The height just above the highest block that is solid and not leaves. */
    public int func_72825_h(int x, int z)
    {
        for (int y = 255; y >= 0; y--)
        {
            Material material = this.func_147439_a(x, y, z).func_149688_o();
            if (material.func_76220_a() && material != Material.field_151584_j)
            {
                return y + 1;
            }
        }
        return -1;
    }

    public long func_72820_D()
    {
        return this.worldTime;
    }

    public void func_72877_b(long time)
    {
        this.worldTime = time;
    }

    /** Day is the first half of each 24000-tick day. */
    public boolean func_72935_r()
    {
        // Day follows the time alone here; Minecraft asks the sky light, so a thunderstorm can
        // make it night at noon.
        return this.worldTime % 24000L < 12000L;
    }

    public int func_72853_d()
    {
        return (int)(this.worldTime / 24000L % 8L + 8L) % 8;
    }

    public float func_130001_d()
    {
        return MOON_PHASE_FACTORS[this.func_72853_d()];
    }

    /** Advances the time by one tick. */
    public void func_72835_b()
    {
        // Only the time advances here; Minecraft's tick also updates the weather.
        ++this.worldTime;
    }

    /** Posts Forge's join event (canceled, the entity stays out) and adds the entity. */
    public boolean func_72838_d(Entity entity)
    {
        // A canceled join event keeps a player out here too; Minecraft always spawns players,
        // whatever the event gives.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
        {
            return false;
        }
        entity.field_70170_p = this;
        entity.field_70128_L = false;
        if (entity instanceof EntityPlayer)
        {
            this.field_73010_i.add((EntityPlayer)entity);
        }
        this.field_72996_f.add(entity);
        this.entitiesById.put(entity.func_145782_y(), entity);
        this.onEntityAdded(entity);
        return true;
    }

    protected void onEntityAdded(Entity entity)
    {
    }

    protected void onEntityRemoved(Entity entity)
    {
    }

    public void func_72900_e(Entity entity)
    {
        if (entity.field_70153_n != null)
        {
            entity.field_70153_n.func_70078_a(null);
        }
        if (entity.field_70154_o != null)
        {
            entity.func_70078_a(null);
        }
        entity.func_70106_y();
        if (entity instanceof EntityPlayer)
        {
            this.field_73010_i.remove(entity);
            this.remove(entity);
        }
    }

    private void remove(Entity entity)
    {
        this.field_72996_f.remove(entity);
        if (this.entitiesById.get(entity.func_145782_y()) == entity)
        {
            this.entitiesById.remove(entity.func_145782_y());
        }
        this.onEntityRemoved(entity);
    }

    public Entity func_73045_a(int id)
    {
        return this.entitiesById.get(id);
    }

    /** Updates every entity (riders through their mount) and tile entity, then drops the dead. */
    public void func_72939_s()
    {
        for (Entity entity : new ArrayList<Entity>(this.field_72996_f))
        {
            if (entity.field_70128_L)
            {
                continue;
            }
            if (entity.field_70154_o != null && !entity.field_70154_o.field_70128_L && entity.field_70154_o.field_70153_n == entity)
            {
                // Riders update here in list order, maybe before their mount; Minecraft updates
                // each right after its mount.
                entity.func_70098_U();
            }
            else
            {
                entity.field_70154_o = null;
                // Only onUpdate runs here; Minecraft's world first stores the last-tick position
                // and rotation and counts ticksExisted.
                entity.func_70071_h_();
            }
        }
        for (Entity entity : new ArrayList<Entity>(this.field_72996_f))
        {
            if (entity.field_70128_L)
            {
                this.field_73010_i.remove(entity);
                this.remove(entity);
            }
        }
        for (TileEntity tile : new ArrayList<TileEntity>(this.field_147482_g))
        {
            if (!tile.func_145837_r())
            {
                tile.func_145845_h();
            }
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public List func_82733_a(Class entityClass, AxisAlignedBB box, IEntitySelector selector)
    {
        List found = new ArrayList();
        for (Entity entity : this.field_72996_f)
        {
            // Dead entities are left out here; Minecraft's chunk search does not check for them.
            if (!entity.field_70128_L && entityClass.isInstance(entity) && entity.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(entity)))
            {
                found.add(entity);
            }
        }
        return found;
    }

    @SuppressWarnings("rawtypes")
    public List func_72872_a(Class entityClass, AxisAlignedBB box)
    {
        return this.func_82733_a(entityClass, box, null);
    }

    @SuppressWarnings("rawtypes")
    public List func_72839_b(final Entity except, AxisAlignedBB box)
    {
        return this.func_82733_a(Entity.class, box, new IEntitySelector()
        {
            public boolean func_82704_a(Entity entity)
            {
                return entity != except;
            }
        });
    }

    public Entity func_72857_a(Class entityClass, AxisAlignedBB box, Entity from)
    {
        Entity nearest = null;
        for (Object found : this.func_72872_a(entityClass, box))
        {
            Entity entity = (Entity)found;
            if (entity != from && (nearest == null || from.func_70068_e(entity) < from.func_70068_e(nearest)))
            {
                nearest = entity;
            }
        }
        return nearest;
    }

    /** The closest player within the distance (any distance when it is negative). */
    public EntityPlayer func_72977_a(double x, double y, double z, double distance)
    {
        EntityPlayer closest = null;
        double best = -1.0D;
        for (EntityPlayer player : this.field_73010_i)
        {
            double d = player.func_70092_e(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best))
            {
                best = d;
                closest = player;
            }
        }
        return closest;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance)
    {
        return this.func_72977_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance);
    }

    public EntityPlayer func_152378_a(UUID uuid)
    {
        for (EntityPlayer player : this.field_73010_i)
        {
            if (uuid.equals(player.func_110124_au()))
            {
                return player;
            }
        }
        return null;
    }

    /** Sends an entity status to the clients that see the entity (the server does). */
    public void func_72960_a(Entity entity, byte status)
    {
    }

    /**
     * Nothing is posted here; Forge's World posts PlaySoundAtEntityEvent first, which may change
     * or cancel the sound.
     */
    public void func_72956_a(Entity entity, String sound, float volume, float pitch)
    {
    }

    public void func_72869_a(String particle, double x, double y, double z, double mx, double my, double mz)
    {
    }
}
