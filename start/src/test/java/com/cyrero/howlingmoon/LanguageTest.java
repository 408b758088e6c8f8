package com.cyrero.howlingmoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cyrero.howlingmoon.packets.PacketDispatcher;
import com.cyrero.howlingmoon.packets.SendPackMessage;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Issue 9: the language file holds every key the built code passes, and the game's lines read as English. */
public class LanguageTest
{
    private static final Pattern LITERAL = Pattern.compile("\"([^\"]*)\"");
    private static Game game;

    @BeforeClass
    public static void load() throws Exception
    {
        // The optional items exist only with their mods.
        game = Game.client("Baubles", "Thaumcraft", "Botania");
    }

    /** The project folder: Maven runs the tests in start/, test.sh in a temporary folder it went to from the project. */
    private static File projectFolder()
    {
        for (String dir : new String[] {System.getProperty("user.dir") + "/..", System.getenv("OLDPWD")})
        {
            if (dir != null && new File(dir, "mod/pom.xml").isFile())
            {
                return new File(dir);
            }
        }
        throw new IllegalStateException("No project folder");
    }

    /** The string literals among the arguments of each call of the method in the code. */
    private static List<List<String>> calls(String code, String method)
    {
        List<List<String>> calls = new ArrayList<List<String>>();
        for (int at = code.indexOf(method + "("); at >= 0; at = code.indexOf(method + "(", at + 1))
        {
            int start = at + method.length();
            int end = start;
            int depth = 0;
            do
            {
                char c = code.charAt(end++);
                depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            }
            while (depth > 0);
            List<String> literals = new ArrayList<String>();
            Matcher literal = LITERAL.matcher(code.substring(start, end));
            while (literal.find())
            {
                literals.add(literal.group(1));
            }
            calls.add(literals);
        }
        return calls;
    }

    /**
     * The keys the built sources of the four parts (less the copies mod/pom.xml leaves out) pass: to StatCollector,
     * to the key bindings, and as the config's language keys (the last argument).
     */
    private static Set<String> keysInSources() throws IOException
    {
        File root = projectFolder();
        Set<String> copies = new HashSet<String>();
        Matcher exclude = Pattern.compile("<exclude>(.*?)</exclude>").matcher(new String(Files.readAllBytes(new File(root, "mod/pom.xml").toPath()), StandardCharsets.UTF_8));
        while (exclude.find())
        {
            copies.add(exclude.group(1));
        }
        Set<String> keys = new HashSet<String>();
        for (File part : root.listFiles((dir, name) -> name.matches("0\\d\\d_howlingmoon")))
        {
            List<Path> files;
            try (Stream<Path> walk = Files.walk(part.toPath().resolve("src/main/java")))
            {
                files = walk.filter(file -> file.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path file : files)
            {
                if (copies.contains(root.toPath().relativize(file).toString()))
                {
                    continue;
                }
                String code = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                for (List<String> args : calls(code, "StatCollector.func_74838_a"))
                {
                    keys.addAll(args);
                }
                for (List<String> args : calls(code, "new KeyBinding"))
                {
                    keys.addAll(args);
                }
                for (String method : new String[] {"config.getBoolean", "config.getInt"})
                {
                    for (List<String> args : calls(code, method))
                    {
                        keys.add(args.get(args.size() - 1));
                    }
                }
            }
        }
        return keys;
    }

    /**
     * The keys the game makes of names: each listed stack of the mod's items and blocks (their func_77667_c plus
     * ".name"), the creative tab, the enchantment, the mod's entities and the names the charm and ward screens show.
     */
    private static Set<String> keysOfNames() throws IllegalAccessException
    {
        Set<String> keys = new HashSet<String>();
        for (Field field : Werewolf.class.getFields())
        {
            Object value = field.get(null);
            Item item = value instanceof Block ? Item.func_150898_a((Block)value) : value instanceof Item ? (Item)value : null;
            if (item != null)
            {
                List<ItemStack> stacks = new ArrayList<ItemStack>();
                item.func_150895_a(item, null, stacks);
                for (ItemStack stack : stacks)
                {
                    keys.add(item.func_77667_c(stack) + ".name");
                }
            }
        }
        keys.add(HMCreativeTab.INSTANCE.func_78024_c());
        keys.add(Werewolf.Bane.func_77320_a());
        for (String name : EntityList.field_75625_b.keySet())
        {
            if (name.startsWith("howlingmoon."))
            {
                keys.add("entity." + name + ".name");
            }
        }
        keys.add(new TileEntityBlockCharm().func_145825_b());
        keys.add(new TileEntityBlockWard().func_145825_b());
        return keys;
    }

    /** The file as Minecraft reads it: `key=text` lines, '#' lines skipped. */
    private static Map<String, String> languageFile() throws IOException
    {
        Map<String, String> table = new HashMap<String, String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(LanguageTest.class.getResourceAsStream("/assets/howlingmoon/lang/en_US.lang"), StandardCharsets.UTF_8)))
        {
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                if (!line.startsWith("#") && line.indexOf('=') > 0)
                {
                    table.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                }
            }
        }
        return table;
    }

    /** The file holds exactly the keys of the built code, each with a text that no code formats. */
    @Test
    public void theFileHoldsEveryKeyOfTheCode() throws Exception
    {
        Set<String> used = keysInSources();
        used.addAll(keysOfNames());
        Map<String, String> file = languageFile();

        Set<String> missing = new TreeSet<String>(used);
        missing.removeAll(file.keySet());
        assertEquals("keys the code uses that the file lacks", Collections.emptySet(), missing);
        Set<String> unused = new TreeSet<String>(file.keySet());
        unused.removeAll(used);
        assertEquals("keys of the file that no built code uses", Collections.emptySet(), unused);
        for (Map.Entry<String, String> entry : file.entrySet())
        {
            assertFalse(entry.getKey(), entry.getValue().trim().isEmpty() || entry.getValue().contains("%"));
        }
    }

    private static String lastLine(EntityPlayer player)
    {
        return player.receivedChat.get(player.receivedChat.size() - 1);
    }

    /** The pack tab's messages, sent as its buttons send them, reach both werewolves as English chat lines. */
    @Test
    public void packMessagesReadAsEnglish()
    {
        EntityPlayerMP other = game.logIn("Other");
        WerewolfPlayer.get(game.player).setWerewolf(true);
        WerewolfPlayer.get(other).setWerewolf(true);

        PacketDispatcher.sendToServer(new SendPackMessage("Other", 3));
        assertEquals("You asked to join Other's pack.", lastLine(game.player));
        assertEquals("Player asks to join your pack. Answer in the pack tab of the werewolf menu.", lastLine(other));

        PacketDispatcher.sendToServer(new SendPackMessage("Other", 1));
        assertEquals("You invited Other to your pack.", lastLine(game.player));
        assertEquals("Player invited you to their pack. Answer in the pack tab of the werewolf menu.", lastLine(other));

        PacketDispatcher.sendToServer(new SendPackMessage("Other", 1));
        assertEquals("Other already has a pack invite waiting.", lastLine(game.player));
    }
}
