/*
 * Holds the werewolf feature switches and the wolfsbane enchantment id as static fields, filled
 * from a Forge Configuration file. init builds the Configuration once and reads every entry into
 * the fields. The config-changed event re-runs the same read, so after either path the fields
 * reflect the file. Other code reads the fields directly. Until init runs, the fields hold their
 * initializer values, which match the defaults passed for each entry.
 */
package com.cyrero.howlingmoon.handler;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraft.util.StatCollector;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class ConfigHandler
{
    /**
     * Null until init runs; loadConfiguration and setWolfsbaneId both dereference it, so init must
     * be called before either of them.
     */
    public static Configuration config;
    
    //General forms
    public static boolean moonTransform = true, hungerTransform = true, secondaryHunger = true, customTextureWolf = true, startBook = true, infectOthers = true, packFFire = true, sleepTransform = false, revertMoon = false;
    public static boolean nightsOnly = false, balance = true, aiRun = true, formRequirement = true, extraMechanics = true, liftPlayers = true, tierSpecific = true;
    public static boolean rageHostiles = true, rageAnimals = true, rageCreatures = true;
    //General settings
    public static boolean disableRender = false;
    //Wolfsbane Enchantment id
    public static int wolfsbaneId = 156;
    
    /**
     * Only the first call creates the Configuration and loads it; later calls change nothing, even
     * when given a different file.
     */
    public static void init(File configFile)
    {
        if (config == null)
        {
            config = new Configuration(configFile);
            loadConfiguration();
        }
   }
   
   /**
    * Each getBoolean call registers the entry under the general category with its default,
    * description text and lang key, then returns the stored value. Reassigning every field here is
    * what makes a reload take effect.
    */
   private static void loadConfiguration()
   {
       moonTransform = config.getBoolean("moonTransformations", "general", true, StatCollector.func_74838_a("werewolf.config.moonTransform.desc"), "werewolf.config.moonTransform");
       // The key is spelled hungerTransfom; renaming it would leave values already saved under
       // this spelling unread, and the field would fall back to the default true.
       hungerTransform = config.getBoolean("hungerTransfom", "general", true, StatCollector.func_74838_a("werewolf.config.hungerTransform.desc"), "werewolf.config.hungerTransform");
       secondaryHunger = config.getBoolean("secondaryHunger", "general", true, StatCollector.func_74838_a("werewolf.config.secondaryHunger.desc"), "werewolf.config.secondaryHunger");
       customTextureWolf = config.getBoolean("customTextureWolf", "general", true, StatCollector.func_74838_a("werewolf.config.customTextureWolf.desc"), "werewolf.config.customTextureWolf");
       startBook = config.getBoolean("startBook", "general", true, StatCollector.func_74838_a("werewolf.config.startBook.desc"), "werewolf.config.startBook");
       infectOthers = config.getBoolean("infectOthers", "general", true, StatCollector.func_74838_a("werewolf.config.infectOthers.desc"), "werewolf.config.infectOthers");
       packFFire = config.getBoolean("packFFire", "general", true, StatCollector.func_74838_a("werewolf.config.packFFire.desc"), "werewolf.config.packFFire");
       sleepTransform = config.getBoolean("sleepTransform", "general", false, StatCollector.func_74838_a("werewolf.config.sleepTransform.desc"), "werewolf.config.sleepTransform");
       revertMoon = config.getBoolean("revertMoon", "general", false, StatCollector.func_74838_a("werewolf.config.revertMoon.desc"), "werewolf.config.revertMoon");
       nightsOnly = config.getBoolean("nightsOnly", "general", false, StatCollector.func_74838_a("werewolf.config.nightsOnly.desc"), "werewolf.config.nightsOnly");
       balance = config.getBoolean("balance", "general", true, StatCollector.func_74838_a("werewolf.config.balance.desc"), "werewolf.config.balance");
       aiRun = config.getBoolean("aiRun", "general", true, StatCollector.func_74838_a("werewolf.config.aiRun.desc"), "werewolf.config.aiRun");
       formRequirement = config.getBoolean("formRequirement", "general", true, StatCollector.func_74838_a("werewolf.config.formRequirement.desc"), "werewolf.config.formRequirement");
       extraMechanics = config.getBoolean("extraMechanics", "general", true, StatCollector.func_74838_a("werewolf.config.extraMechanics.desc"), "werewolf.config.extraMechanics");
       liftPlayers = config.getBoolean("liftPlayers", "general", true, StatCollector.func_74838_a("werewolf.config.liftPlayers.desc"), "werewolf.config.liftPlayers");
       tierSpecific = config.getBoolean("tierSpecific", "general", true, StatCollector.func_74838_a("werewolf.config.tierSpecific.desc"), "werewolf.config.tierSpecific");
       rageHostiles = config.getBoolean("rageHostiles", "general", true, StatCollector.func_74838_a("werewolf.config.rageHostiles.desc"), "werewolf.config.rageHostiles");
       rageAnimals = config.getBoolean("rageAnimals", "general", true, StatCollector.func_74838_a("werewolf.config.rageAnimals.desc"), "werewolf.config.rageAnimals");
       rageCreatures = config.getBoolean("rageCreatures", "general", true, StatCollector.func_74838_a("werewolf.config.rageCreatures.desc"), "werewolf.config.rageCreatures");
       
       // Kept apart from the form switches but stored in the same general category, so it shares
       // the same load, save and reload path.
       disableRender = config.getBoolean("disableRender", "general", false, StatCollector.func_74838_a("werewolf.config.disableRender.desc"), "werewolf.config.disableRender");
       
       // The current field value is passed as the default, so a fresh file gets 156 written. The
       // entry is declared with a range of 0 to 255.
       wolfsbaneId = config.getInt("wolfsbaneId", "general", wolfsbaneId, 0, 255, StatCollector.func_74838_a("werewolf.config.baneEnchant.desc"), "werewolf.config.baneEnchant");
       
       // Saves only when reading added or altered entries, for example on the first run when the
       // file has none of these keys yet.
       if (config.hasChanged())
       {
           config.save();
       }
   }
   
    /**
     * Writes value into the wolfsbaneId property fetched through config.get, which needs init to
     * have run first. The static wolfsbaneId field is left unchanged here; it is refreshed only by
     * the next loadConfiguration.
     */
    public static void setWolfsbaneId(int value)
    {
        Property prop = config.get("general", "wolfsbaneId", wolfsbaneId, StatCollector.func_74838_a("werewolf.config.baneEnchant.desc"), 0, 255);
        prop.set(value);
    }
    
    @SubscribeEvent
    public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event)
    {
        // The event carries the id of whichever mod's settings changed, so this check limits
        // reloads to this mod; case is ignored in the comparison.
        if (event.modID.equalsIgnoreCase("howlingmoon"))
        {
            loadConfiguration();
        }
    }
}
