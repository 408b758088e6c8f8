/*
 * Exercises ConfigHandler's static fields against a real config file in a temporary folder made
 * for each test. A first init writes the defaults, and a later load reads hand edits and clamps an
 * out-of-range id. setWolfsbaneId reaches the file only through save, and the changed event
 * reloads only for this mod's id, in either capitalisation. The handler keeps its Configuration
 * and values in static fields, so each test starts by clearing them.
 */
package com.cyrero.howlingmoon.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import net.minecraftforge.common.config.Configuration;

public class ConfigHandlerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File file;

    @Before
    public void freshConfig()
    {
        // Static state outlives each test, so the held Configuration is dropped and wolfsbaneId is
        // reset to 156, the default the file gets, keeping one test's load out of the next.
        ConfigHandler.config = null;
        ConfigHandler.wolfsbaneId = 156;
        // The config subfolder does not exist yet, so the first init has to create the folder as
        // well as the file.
        file = new File(folder.getRoot(), "config/howlingmoon.cfg");
    }

    private String text() throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void initOnAMissingFileWritesTheDefaults() throws Exception
    {
        ConfigHandler.init(file);
        assertTrue(file.isFile());
        assertTrue(text().contains("B:moonTransformations=true"));
        assertTrue(text().contains("B:sleepTransform=false"));
        assertTrue(text().contains("I:wolfsbaneId=156"));
        assertTrue(ConfigHandler.moonTransform);
        assertEquals(156, ConfigHandler.wolfsbaneId);
    }

    @Test
    public void aValueChangedInTheFileIsReadByAFreshLoad() throws Exception
    {
        ConfigHandler.init(file);
        Files.write(file.toPath(), text().replace("B:nightsOnly=false", "B:nightsOnly=true").replace("I:wolfsbaneId=156", "I:wolfsbaneId=300").getBytes(StandardCharsets.UTF_8));
        // Dropping the held Configuration first makes init read the edited file anew.
        ConfigHandler.config = null;
        ConfigHandler.init(file);
        assertTrue(ConfigHandler.nightsOnly);
        assertEquals("out-of-range ids are clamped to 255", 255, ConfigHandler.wolfsbaneId);
        ConfigHandler.config = null;
        // With the file gone, the next load writes the defaults again, so nightsOnly falls back to
        // false.
        Files.delete(file.toPath());
        ConfigHandler.init(file);
        assertFalse(ConfigHandler.nightsOnly);
    }

    @Test
    public void setWolfsbaneIdThenSaveKeepsTheNewIdInTheFile() throws Exception
    {
        ConfigHandler.init(file);
        ConfigHandler.setWolfsbaneId(91);
        // setWolfsbaneId changes only the value in the Configuration; the static field keeps 156
        // until a later load.
        assertEquals("the field waits for the next load", 156, ConfigHandler.wolfsbaneId);
        ConfigHandler.config.save();
        assertTrue(text().contains("I:wolfsbaneId=91"));
        // A second Configuration, read straight from disk with the same default and the same 0 to
        // 255 range, sees 91, so the save reached the file.
        assertEquals(91, new Configuration(file).getInt("wolfsbaneId", "general", 156, 0, 255, "", ""));
    }

    @Test
    public void theChangedEventReloadsForThisModOnly()
    {
        ConfigHandler.init(file);
        EventBus bus = new EventBus();
        bus.register(new ConfigHandler());
        // The property changes without a reload, so the field stays false until an event for this
        // mod reloads it.
        ConfigHandler.config.getCategory("general").get("revertMoon").set(true);

        bus.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, false, false));
        assertFalse(ConfigHandler.revertMoon);

        // The id matches in either capitalisation: HowlingMoon here and howlingmoon below both
        // reload.
        bus.post(new ConfigChangedEvent.OnConfigChangedEvent("HowlingMoon", null, false, false));
        assertTrue(ConfigHandler.revertMoon);
        ConfigHandler.config.getCategory("general").get("revertMoon").set(false);
        bus.post(new ConfigChangedEvent.OnConfigChangedEvent("howlingmoon", null, false, false));
        assertFalse(ConfigHandler.revertMoon);
    }
}
