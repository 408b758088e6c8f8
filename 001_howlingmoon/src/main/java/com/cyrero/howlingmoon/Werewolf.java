/*
 * Sets up the mod across the loader's three phases. Pre-initialization detects the optional
 * companion mods and loads the config. It then builds the blocks, items and enchantment, registers
 * them with their recipes and tile entities, and registers the packets. Initialization wires up
 * the GUI handler, the tick handler, the entities and the world generator, and post-initialization
 * adds a werewolf spawn to forest biomes. The static fields hold the single instances built in
 * pre-initialization, so they stay null until that phase has run.
 */
package com.cyrero.howlingmoon;

import java.util.List;

import com.cyrero.howlingmoon.blocks.BlockCharm;
import com.cyrero.howlingmoon.blocks.BlockWard;
import com.cyrero.howlingmoon.blocks.BlockWolfsbane;
import com.cyrero.howlingmoon.entities.EntityWerewolf;
import com.cyrero.howlingmoon.handler.ConfigHandler;
import com.cyrero.howlingmoon.handler.GuiHandler;
import com.cyrero.howlingmoon.handler.WerewolfEventHandler;
import com.cyrero.howlingmoon.handler.WerewolfTick;
import com.cyrero.howlingmoon.items.ItemAlphaWolfSpawnEgg;
import com.cyrero.howlingmoon.items.ItemAmiablePendant;
import com.cyrero.howlingmoon.items.ItemAscendingPendant;
import com.cyrero.howlingmoon.items.ItemBlockHM;
import com.cyrero.howlingmoon.items.ItemCalmingPotion;
import com.cyrero.howlingmoon.items.ItemCurePotion;
import com.cyrero.howlingmoon.items.ItemLunarRing;
import com.cyrero.howlingmoon.items.ItemLycanthropeBook;
import com.cyrero.howlingmoon.items.ItemLycanthropyRing;
import com.cyrero.howlingmoon.items.ItemSavagePotion;
import com.cyrero.howlingmoon.items.ItemTerraClaws;
import com.cyrero.howlingmoon.items.ItemThaumiumClaws;
import com.cyrero.howlingmoon.items.ItemTranquilityBelt;
import com.cyrero.howlingmoon.items.ItemWolfFangs;
import com.cyrero.howlingmoon.packets.PacketDispatcher;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The after: entries make the loader run this mod after those mods when they are present, so their
 * own pre-initialization has already run when the loaded checks and ore dictionary lookups below
 * happen.
 */
@Mod(modid = "howlingmoon", name = "Howling Moon", version = "1.1.1", dependencies = "after:Baubles;after:Thaumcraft;after:Botania", guiFactory = "com.cyrero.howlingmoon.client.GuiFactory")
public class Werewolf {

	/**
	 * The loader injects the mod object here, and init passes it as the owner of the GUI handler.
	 */
	@Mod.Instance("howlingmoon") 
	public static Werewolf instance; 

	/**
	 * The loader fills this with the client proxy class or the common proxy class, depending on
	 * which side is running.
	 */
	@SidedProxy(clientSide = "com.cyrero.howlingmoon.client.ClientProxy", serverSide = "com.cyrero.howlingmoon.CommonProxy") 
	public static CommonProxy proxy; 

	/**
	 * These flags stay false until preinit sets them, so any code that reads them earlier sees
	 * every optional mod as absent.
	 */
	public static boolean baublesLoaded = false;
	public static boolean botaniaLoaded = false;
	public static boolean thaumcraftLoaded = false;
	public static boolean biomesOPlentyLoaded = false;
	
	public static BlockBush wolfsbane;
	public static Item calmingPotion;
	public static Item savagePotion;
	public static Item curePotion;
	public static Item lycanthropeBook;
	public static Block charm;
	public static Block ward;
	public static Item wolfFangs;
	/**
	 * The pendant, ring, belt and claw fields stay null unless their companion mod's flag was set
	 * in preinit.
	 */
	public static Item amiablePendant;
	public static Item ascendingPendant;
	public static Item trespasserPendant;
	public static Item lunarRing;
	public static Item lycanthropyRing;
	public static Item satiationRing;
	public static Item calmingBelt;
	public static Item savageBelt;
	public static Item tranquilityBelt;
	public static Item terraClaws;
	public static Item thaumiumClaws;
	public static Item itemSpawnEgg;
	public static Item itemSpawnWereEgg;
	public static Item itemSpawnWereVillEgg;
	
	/**
	 * This stays null if the ID search in preinit finds no free slot.
	 */
	public static Enchantment Bane;

	/**
	 * These are distinct int IDs from 0 to 5, and the GUI handler is registered to open GUIs
	 * against this mod.
	 */
	public static final int GUI = 0;
	public static final int GUIBOOK = 1;
	public static final int GUITAME = 2;
	public static final int GUICHARM = 3;
	public static final int GUIWARD = 4;
	public static final int GUIWMERCHANT = 5;

	@Mod.EventHandler 
	public void preinit(FMLPreInitializationEvent event) {
		// The flags are set first because both the item construction and the registration below
		// branch on them.
		baublesLoaded = Loader.isModLoaded("Baubles");
		botaniaLoaded = Loader.isModLoaded("Botania");
		thaumcraftLoaded = Loader.isModLoaded("Thaumcraft");
		biomesOPlentyLoaded = Loader.isModLoaded("BiomesOPlenty");


		MinecraftForge.EVENT_BUS.register(new WerewolfEventHandler());
		proxy.preInit(event); 

		// The config must be loaded here, before the enchantment check below reads wolfsbaneId
		// from it.
		ConfigHandler.init(event.getSuggestedConfigurationFile());
		FMLCommonHandler.instance().bus().register(new ConfigHandler());

		// Initialization

		wolfsbane = new BlockWolfsbane();

		charm = new BlockCharm();
		ward = new BlockWard();
		
		calmingPotion = new ItemCalmingPotion();
		savagePotion = new ItemSavagePotion();
		curePotion = new ItemCurePotion();
		lycanthropeBook = new ItemLycanthropeBook();
		wolfFangs = new ItemWolfFangs();
		
		// Construction and registration use the same flag, so an optional item is registered only
		// when it was actually built.
		if (baublesLoaded) {
			amiablePendant = new ItemAmiablePendant();
			ascendingPendant = new ItemAscendingPendant();
			lunarRing = new ItemLunarRing();
			lycanthropyRing = new ItemLycanthropyRing();
			tranquilityBelt = new ItemTranquilityBelt();
		}
		if (botaniaLoaded) {
			terraClaws = new ItemTerraClaws("terraClaws");
		}
		if (thaumcraftLoaded) {
			thaumiumClaws = new ItemThaumiumClaws("thaumiumClaws");
		}
		


		// Check and register the enchantment id
		if(Enchantment.field_77331_b[ConfigHandler.wolfsbaneId] != null) {
			System.out.println("Warning! Enchantment ID conflict found. Changing Wolfsbane ID."); 
			int tempId;
			// The scan checks IDs from 90 up to 255 and stops at the first empty slot. For
			// example, if the configured ID and 90 are both taken but 91 is free, the loop stops
			// with tempId equal to 91.
			for(tempId = 90; tempId < 256; tempId ++) {
				if(Enchantment.field_77331_b[tempId] == null) {
					break;
				}
			}
			// This re-check tells a found slot apart from a loop that ran out with tempId equal to
			// 256, and it also keeps the array read in range.
			if(tempId < 256 && Enchantment.field_77331_b[tempId] == null) {
				// if we found an unused id write it to the config and use it
				ConfigHandler.setWolfsbaneId(tempId);
				// Saving writes the new ID to the config file, so later launches start with a free
				// ID and skip this search.
				ConfigHandler.config.save();
				Bane = new EnchantmentWolfsbane(tempId, 5);
			} else {
				System.out.println("Changing Wolfsbane ID Failed! Enchantment not added.");
			}
		} else { Bane = new EnchantmentWolfsbane(ConfigHandler.wolfsbaneId, 5); }

		// Register items and blocks
		
		
		GameRegistry.registerBlock(wolfsbane, "wolfsbane");
		// Both blocks use ItemBlockHM as their item form, since the recipes below produce them
		// with damage values 1 to 3.
		GameRegistry.registerBlock(charm, ItemBlockHM.class, "charm");
		GameRegistry.registerBlock(ward, ItemBlockHM.class, "ward");
		
		GameRegistry.registerItem(calmingPotion, "calmingPotion");
		GameRegistry.registerItem(savagePotion, "savagePotion");
		GameRegistry.registerItem(curePotion, "curePotion");
		GameRegistry.registerItem(lycanthropeBook, "lycanthropeBook");
		GameRegistry.registerItem(wolfFangs, "wolfFangs");
		
		if (baublesLoaded) {
			GameRegistry.registerItem(amiablePendant, "amiablePendant");
			GameRegistry.registerItem(ascendingPendant, "ascendingPendant");
			GameRegistry.registerItem(lunarRing, "lunarRing");
			GameRegistry.registerItem(lycanthropyRing, "lycanthropyRing");
			GameRegistry.registerItem(tranquilityBelt, "tranquilityBelt");
		}
		if (botaniaLoaded) {
			GameRegistry.registerItem(terraClaws, "terraClaws");
			
			// One shaped recipe is added for each ore stack registered under this name. If the
			// list is empty, the claws get no recipe at all.
			final List<ItemStack> ingots = OreDictionary.getOres("ingotTerrasteel");
			for(ItemStack ingot : ingots)
			{
				// The pattern needs five ingots in the T slots and two fangs in the F slots.
				GameRegistry.addRecipe(new ItemStack(terraClaws, 1), new Object[] {
					"T T",
					"T T",
					"FTF",
					'F', wolfFangs,
					'T', ingot,});	
			}
		}
		if (thaumcraftLoaded) {
			GameRegistry.registerItem(thaumiumClaws, "thaumiumClaws");
			
			// The same rule holds here, with one recipe per thaumium ingot stack and none when the
			// list is empty.
			final List<ItemStack> ingots = OreDictionary.getOres("ingotThaumium");
			for(ItemStack ingot : ingots)
			{
				GameRegistry.addRecipe(new ItemStack(thaumiumClaws, 1), new Object[] {
					"T T",
					"T T",
					"FTF",
					'F', wolfFangs,
					'T', ingot,});	
			}
		}




		// Register tile entities
		GameRegistry.registerTileEntity(TileEntityBlockCharm.class, "tile_entity_BlockCharm");
		// These string keys identify the tile entities in saved data, so changing them breaks
		// blocks that are already placed.
		GameRegistry.registerTileEntity(TileEntityBlockWard.class, "tile_entity_BlockWard");
		
		// Spawn Eggs
		itemSpawnEgg = new ItemAlphaWolfSpawnEgg("alphawolf", 14869218, 10420283);
        // All three eggs share one class and the same two colour values, and they differ only in
        // the entity name string passed in.
        GameRegistry.registerItem(itemSpawnEgg, "spawnEggAlphaWolf");
        itemSpawnWereEgg = new ItemAlphaWolfSpawnEgg("werewolf", 14869218, 10420283);
        GameRegistry.registerItem(itemSpawnWereEgg, "spawnEggWerewolf");
        itemSpawnWereVillEgg = new ItemAlphaWolfSpawnEgg("wereVillager", 14869218, 10420283);
        GameRegistry.registerItem(itemSpawnWereVillEgg, "spawnEggWereVillager");

		// Add recipes
		GameRegistry.addShapelessRecipe(new ItemStack(calmingPotion, 1), new Object[] {
			Items.field_151102_aT,
			Items.field_151069_bo,
			wolfsbane,});
		GameRegistry.addShapelessRecipe(new ItemStack(curePotion, 1), new Object[] {
			Items.field_151069_bo,
			wolfsbane,
			wolfsbane,
			wolfsbane,
			Items.field_151071_bq,
			Items.field_151074_bl,});
		GameRegistry.addShapelessRecipe(new ItemStack(lycanthropeBook, 1), new Object[] {
			Items.field_151122_aG,
			wolfsbane});
		GameRegistry.addShapelessRecipe(new ItemStack(savagePotion,1), new Object[] {
			Items.field_151070_bp,
			Items.field_151069_bo,
			wolfsbane,});
		
		// Adding a potion or ingredients to a charm yields a charm with damage 1, 2 or 3, and the
		// ward recipes below follow the same pattern.
		GameRegistry.addShapelessRecipe(new ItemStack(charm, 1, 1), new Object[] {
			calmingPotion,
			charm,});
		GameRegistry.addShapelessRecipe(new ItemStack(charm, 1, 2), new Object[] {
			savagePotion,
			charm,});
		GameRegistry.addShapelessRecipe(new ItemStack(charm, 1, 3), new Object[] {
			Items.field_151102_aT,
			Items.field_151015_O,
			Items.field_151078_bh,
			charm});
		
		GameRegistry.addShapelessRecipe(new ItemStack(ward, 1, 1), new Object[] {
			curePotion,
			ward,});
		GameRegistry.addShapelessRecipe(new ItemStack(ward, 1, 2), new Object[] {
			Items.field_151075_bm,
			Items.field_151102_aT,
			Items.field_151071_bq,
			ward,});
		GameRegistry.addShapelessRecipe(new ItemStack(ward, 1, 3), new Object[] {
			Items.field_151075_bm,
			Items.field_151065_br,
			Items.field_151071_bq,
			ward,});

		// This shaped recipe makes the base charm, which the shapeless recipes above then turn
		// into the numbered variants.
		GameRegistry.addRecipe(new ItemStack(charm,1), new Object[] {
			"ISI",
			"SIS",
			"GPG",
			'I', Items.field_151043_k,
			'S', Items.field_151007_F,
			'G', Blocks.field_150359_w,
			'P', Items.field_151121_aF,});
		
		// This shaped recipe makes the base ward, which needs four wolfsbane, so the flower must
		// be obtainable before any ward exists.
		GameRegistry.addRecipe(new ItemStack(ward,1), new Object[] {
			"GWG",
			"SPS",
			"WSW",
			'P', Items.field_151121_aF,
			'S', Items.field_151055_y,
			'G', Blocks.field_150359_w,
			'W', wolfsbane,});


		// Add packets
		PacketDispatcher.registerPackets();
	}

	@Mod.EventHandler 
	public void init (FMLInitializationEvent event) { 
		// GUIs are registered against this mod instance and dispatched by GuiHandler using the GUI
		// ID constants.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());

		proxy.init(event);

		FMLCommonHandler.instance().bus().register(new WerewolfTick());

		// The entities are registered before the world generator is added, and the generator is
		// given weight 5.
		proxy.registerEntities();
		GameRegistry.registerWorldGenerator(new WorldGenWolf(), 5);
	}

	@Mod.EventHandler
	public void postInit (FMLPostInitializationEvent event) { 
		proxy.postInit(event);

		// Add a Werewolf spawn entry to all Forest biomes
		BiomeDictionary.registerAllBiomes();
		BiomeGenBase[] biomes = BiomeDictionary.getBiomesForType(BiomeDictionary.Type.FOREST);
		// The spawn entry has weight 20 and spawns in groups of 1 to 2.
		BiomeGenBase.SpawnListEntry werewolfSpawn = new BiomeGenBase.SpawnListEntry(EntityWerewolf.class, 20, 1, 2);
		for (int i=0; i<biomes.length; i++) {
			// One shared entry object is appended to the monster list of each forest biome, so
			// each call to this phase adds it again.
			biomes[i].func_76747_a(EnumCreatureType.monster).add(werewolfSpawn);
		}
	}



}
