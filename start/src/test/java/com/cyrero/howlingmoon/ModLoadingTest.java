/*
 * Loads the mod once on a server-side Game, after filling enchantment ids 156 and 90 with
 * throwaway enchantments, then checks what that load left behind: registered blocks, items, tile
 * entities, entities and spawns, working recipes, the moved Bane id written to the config file,
 * spawn eggs, and wolfsbane and house generation in chunks. Every test reads the same static game,
 * so the egg test and the generation test both add to one world's entity list. Each compares
 * against a count taken just before its own step.
 */
package com.cyrero.howlingmoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.entities.EntityAlphaWolf;
import com.cyrero.howlingmoon.entities.EntityCarry;
import com.cyrero.howlingmoon.entities.EntityWereVillager;
import com.cyrero.howlingmoon.entities.EntityWerewolf;
import com.cyrero.howlingmoon.items.ItemBlockHM;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;

/** The mod loaded through its @Mod events with no optional mod present and enchantment ids 156 and 90 taken. */
public class ModLoadingTest
{
    /**
     * Shared by all tests and set once in load, before any test runs.
     */
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        // Constructing an Enchantment puts it in Enchantment's id table at that id, so these two
        // must run before Game.server() loads the mod. With 156 and 90 both occupied, the mod's
        // Bane is expected at 91, as the id test asserts.
        new Enchantment(156, 1, EnumEnchantmentType.weapon) {};
        new Enchantment(90, 1, EnumEnchantmentType.weapon) {};
        game = Game.server();
    }

    @Test
    public void blocksItemsTileEntitiesAndEntitiesAreRegistered()
    {
        // Blocks are looked up by their registry names, and assertSame proves the registered
        // instance is the one the mod keeps in its static field.
        assertSame(Werewolf.wolfsbane, Block.func_149684_b("wolfsbane"));
        assertSame(Werewolf.charm, Block.func_149684_b("charm"));
        assertSame(Werewolf.ward, Block.func_149684_b("ward"));
        // Charm and ward are registered with the mod's own ItemBlockHM; wolfsbane's item form is
        // not checked here.
        assertTrue(Item.func_150898_a(Werewolf.charm) instanceof ItemBlockHM && Item.func_150898_a(Werewolf.ward) instanceof ItemBlockHM);
        for (Item item : new Item[] {Werewolf.calmingPotion, Werewolf.savagePotion, Werewolf.curePotion, Werewolf.lycanthropeBook,
            Werewolf.wolfFangs, Werewolf.itemSpawnEgg, Werewolf.itemSpawnWereEgg, Werewolf.itemSpawnWereVillEgg})
        {
            // A non-negative id means the item registry knows the item.
            assertTrue(Item.func_150891_b(item) >= 0);
        }
        // no Baubles, Botania or Thaumcraft: their items are not made
        for (Item item : new Item[] {Werewolf.amiablePendant, Werewolf.ascendingPendant, Werewolf.lunarRing, Werewolf.lycanthropyRing,
            Werewolf.tranquilityBelt, Werewolf.terraClaws, Werewolf.thaumiumClaws})
        {
            assertNull(item);
        }

        // Builds saved tile entity data holding only an id, the way a chunk stores it. Loading it
        // back works only if each tile entity class was registered under exactly that id string.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", "tile_entity_BlockCharm");
        assertTrue("a saved charm loads", TileEntity.func_145827_c(tag) instanceof TileEntityBlockCharm);
        tag.func_74778_a("id", "tile_entity_BlockWard");
        assertTrue(TileEntity.func_145827_c(tag) instanceof TileEntityBlockWard);

        Class[] classes = {EntityAlphaWolf.class, EntityWerewolf.class, EntityWereVillager.class, EntityCarry.class};
        String[] names = {"alphawolf", "werewolf", "wereVillager", "carry"};
        for (int i = 0; i < names.length; i++)
        {
            // Entities are created from their prefixed names; a missing registration makes the
            // create call return null and getClass throw, failing the test.
            assertSame(classes[i], EntityList.func_75620_a("howlingmoon." + names[i], game.world).getClass());
        }
        // The biome the generation test uses as forest must list both werewolf and alpha wolf as
        // monster spawns, while the plains list only the werewolf.
        assertTrue(spawns(BiomeGenBase.field_76767_f, EntityWerewolf.class) && spawns(BiomeGenBase.field_76767_f, EntityAlphaWolf.class));
        assertTrue(spawns(BiomeGenBase.field_76772_c, EntityWerewolf.class) && !spawns(BiomeGenBase.field_76772_c, EntityAlphaWolf.class));
    }

    /**
     * Scans the biome's monster spawn list for an entry whose class is exactly this one;
     * subclasses do not match.
     */
    private static boolean spawns(BiomeGenBase biome, Class entityClass)
    {
        for (BiomeGenBase.SpawnListEntry entry : biome.func_76747_a(EnumCreatureType.monster))
        {
            if (entry.field_76300_b == entityClass)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Lays the ingredients into a 3 by 3 grid in slot order 0, 1, 2 and on, one of each. A
     * shapeless recipe then just needs its items, and a shaped one must be given all nine slots
     * row by row. The crafting manager's match is checked for item and damage value; with no match
     * the result is null and the test fails with a NullPointerException.
     */
    private static void assertCrafts(Object output, int meta, Object... ingredients)
    {
        // The container only satisfies the grid's constructor; its interact check always answers
        // true.
        InventoryCrafting grid = new InventoryCrafting(new Container()
        {
            public boolean func_75145_c(EntityPlayer player)
            {
                return true;
            }
        }, 3, 3);
        for (int i = 0; i < ingredients.length; i++)
        {
            Object o = ingredients[i];
            // Anything that is not an Item is cast to Block, so any other argument type fails with
            // a ClassCastException.
            grid.func_70299_a(i, o instanceof Item ? new ItemStack((Item)o) : new ItemStack((Block)o));
        }
        ItemStack result = CraftingManager.func_77594_a().func_82787_a(grid, game.world);
        // A block output is compared through its item form, since a crafted stack holds an item.
        assertSame(output instanceof Item ? output : Item.func_150898_a((Block)output), result.func_77973_b());
        assertEquals(meta, result.func_77960_j());
    }

    @Test
    public void everyRecipeCraftsItsOutput()
    {
        Object sugar = Items.field_151102_aT, bottle = Items.field_151069_bo, bane = Werewolf.wolfsbane, charm = Werewolf.charm, ward = Werewolf.ward;
        assertCrafts(Werewolf.calmingPotion, 0, sugar, bottle, bane);
        assertCrafts(Werewolf.curePotion, 0, bottle, bane, bane, bane, Items.field_151071_bq, Items.field_151074_bl);
        assertCrafts(Werewolf.lycanthropeBook, 0, Items.field_151122_aG, bane);
        assertCrafts(Werewolf.savagePotion, 0, Items.field_151070_bp, bottle, bane);
        // Damage values 1 to 3 pick charm and ward variants, each made by adding ingredients to an
        // existing charm or ward; 0 is the plain block from the shaped recipes below.
        assertCrafts(charm, 1, Werewolf.calmingPotion, charm);
        assertCrafts(charm, 2, Werewolf.savagePotion, charm);
        assertCrafts(charm, 3, sugar, Items.field_151015_O, Items.field_151078_bh, charm);
        assertCrafts(ward, 1, Werewolf.curePotion, ward);
        assertCrafts(ward, 2, Items.field_151075_bm, sugar, Items.field_151071_bq, ward);
        assertCrafts(ward, 3, Items.field_151075_bm, Items.field_151065_br, Items.field_151071_bq, ward);
        Object i = Items.field_151043_k, s = Items.field_151007_F, g = Blocks.field_150359_w, p = Items.field_151121_aF, t = Items.field_151055_y;
        // The nine arguments are the grid row by row, so the charm's rows are i s i, s i s, g p g,
        // and the ward's below are g bane g, t p t, bane t bane.
        assertCrafts(charm, 0, i, s, i, s, i, s, g, p, g);
        assertCrafts(ward, 0, g, bane, g, t, p, t, bane, t, bane);
    }

    @Test
    public void aTakenEnchantmentIdMovesBaneToTheFirstFreeIdFrom90AndSavesIt() throws Exception
    {
        // Because 156 and 90 were taken in load, the first free id counting up from 90 is 91, and
        // the enchantment table holds Bane there.
        assertEquals(91, Werewolf.Bane.field_77352_x);
        assertSame(Werewolf.Bane, Enchantment.field_77331_b[91]);
        // Reads the Forge config file, where the I: prefix marks an integer property, to check
        // that the moved id was written back.
        String config = new String(Files.readAllBytes(new File(game.dir, "config/howlingmoon.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(config.contains("I:wolfsbaneId=91"));
    }

    @Test
    public void aSpawnEggSpawnsItsEntityOnTheClickedFace()
    {
        Item[] eggs = {Werewolf.itemSpawnEgg, Werewolf.itemSpawnWereEgg, Werewolf.itemSpawnWereVillEgg};
        Class[] classes = {EntityAlphaWolf.class, EntityWerewolf.class, EntityWereVillager.class};
        for (int i = 0; i < eggs.length; i++)
        {
            // A stack of two shows that the use takes exactly one egg, leaving one.
            ItemStack egg = new ItemStack(eggs[i], 2);
            game.player.field_71071_by.field_70462_a[game.player.field_71071_by.field_70461_c] = egg;
            int before = game.world.field_72996_f.size();
            // Uses the egg on the top face (side 1) of the block at x 10 * i, y 63, z -50, hit at
            // 0.5, 1, 0.5. For i = 2 that is x 20, so the entity is expected at x 20.5 and y 64,
            // one above the clicked block.
            assertTrue(game.player.field_71134_c.func_73078_a(game.player, game.world, egg, 10 * i, 63, -50, 1, 0.5F, 1F, 0.5F));
            // The new entity is the first one appended after the size taken just before the click.
            Entity spawned = game.world.field_72996_f.get(before);
            assertSame(classes[i], spawned.getClass());
            assertEquals(10 * i + 0.5, spawned.field_70165_t, 1e-6);
            assertEquals(64, spawned.field_70163_u, 1e-6);
            assertEquals(1, egg.field_77994_a);
        }
    }

    @Test
    public void forestChunksGetWolfsbaneAndNowAndThenAHouseWithCharmsAnItemFrameAndWereVillagers()
    {
        WorldServer world = game.world;
        // The test world reports whichever biome is set here, so the same generators can be tried
        // on plains and then on forest.
        world.biome = BiomeGenBase.field_76772_c;
        int entities = world.field_72996_f.size();
        for (int chunkX = 1000; chunkX < 1200; chunkX++)
        {
            // Runs every registered world generator on chunks 1000 to 1199 of chunk row 0; on
            // plains none of them may add entities or wolfsbane.
            GameRegistry.generateWorld(chunkX, 0, world, world.func_72863_F(), world.func_72863_F());
        }
        assertEquals("nothing on the plains", entities, world.field_72996_f.size());
        // Block x 16000 to 19223 covers those 200 chunks of 16 blocks, 16000 to 19199, with some
        // slack.
        assertEquals(0, count(world, 16000, 19224));

        world.biome = BiomeGenBase.field_76767_f;
        TileEntityBlockCharm charm = null;
        int chunks = 0, houses = 0;
        // the single house, the one with charms, comes in about one chunk in 128
        for (; charm == null && chunks < 1500; chunks++)
        {
            // Taking the entity count before each chunk lets any growth be put down to that chunk,
            // and it counts as one house.
            entities = world.field_72996_f.size();
            // Chunks are spaced three apart, 48 blocks in x, and the loop stops at the first chunk
            // that leaves a charm tile entity, or after 1500 chunks.
            GameRegistry.generateWorld(3 * chunks, 0, world, world.func_72863_F(), world.func_72863_F());
            houses += world.field_72996_f.size() > entities ? 1 : 0;
            for (TileEntity tile : world.field_147482_g)
            {
                // Keeps the last charm among all loaded tile entities; until the first house
                // appears there is none, so charm stays null.
                charm = tile instanceof TileEntityBlockCharm ? (TileEntityBlockCharm)tile : charm;
            }
        }
        assertNotNull(charm);
        // This allows at most one house per eight chunks plus one; after 80 chunks, that is at
        // most 11 houses.
        assertTrue("a house in a few chunks, not in each", houses <= 1 + chunks / 8);
        // More plants than chunks tried means wolfsbane comes in forest chunks at more than one
        // per chunk on average. The bound 48 * chunks + 24 reaches past the last chunk generated.
        assertTrue(count(world, 0, 48 * chunks + 24) > chunks);

        int x = charm.field_145851_c, y = charm.field_145848_d, z = charm.field_145849_e;
        // A generated charm holds an item in its first slot.
        assertSame(Items.field_151114_aO, charm.func_70301_a(0).func_77973_b());
        assertTrue("hangs under the roof", Werewolf.charm.func_149742_c(world, x, y, z));
        // One tick lets the charm's light take effect before the value is read.
        game.tick(1);
        assertEquals(14, Werewolf.charm.getLightValue(world, x, y, z));
        int charms = 0, frames = 0, villagers = 0;
        for (TileEntity tile : world.field_147482_g)
        {
            // Counts charms within 5 blocks in x plus z of the found one, so both charms of its
            // house fall inside that range.
            charms += tile instanceof TileEntityBlockCharm && Math.abs(tile.field_145851_c - x) + Math.abs(tile.field_145849_e - z) <= 5 ? 1 : 0;
        }
        for (Entity entity : world.field_72996_f)
        {
            // Only frames within 8 blocks of the charm are taken as this house's.
            if (entity instanceof EntityItemFrame && entity.func_70011_f(x, y, z) < 8)
            {
                frames++;
                Item shown = ((EntityItemFrame)entity).func_82335_i().func_77973_b();
                assertTrue(shown == Items.field_151103_aS || shown == Werewolf.wolfFangs || shown == Item.func_150898_a(Werewolf.wolfsbane));
            }
            villagers += entity instanceof EntityWereVillager && entity.func_70011_f(x, y, z) < 8 ? 1 : 0;
        }
        // The house holds exactly two charms, one item frame and one were villager.
        assertEquals(2, charms);
        assertEquals(1, frames);
        assertEquals(1, villagers);
    }

    /** Wolfsbane plants, each on grass, between the x bounds (the chunks' plants lie at z 8 to 23). */
    private static int count(WorldServer world, int fromX, int toX)
    {
        int count = 0;
        for (int x = fromX; x < toX; x++)
        {
            for (int z = 8; z < 24; z++)
            {
                if (world.func_147439_a(x, 64, z) == Werewolf.wolfsbane)
                {
                    // A plant at height 64 must stand on the grass block at 63; any other block
                    // under it fails the test.
                    assertSame(Blocks.field_150349_c, world.func_147439_a(x, 63, z));
                    count++;
                }
            }
        }
        return count;
    }
}
