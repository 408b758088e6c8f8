/* Stand-in for the host: Minecraft 1.7.10's translation table. It reads every
 * assets/<domain>/lang/en_US.lang on the class path, as Minecraft reads each mod's language file. */
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;

public class StatCollector
{
    private static Map<String, String> table;

    public static String func_74838_a(String key)
    {
        String value = table().get(key);
        return value == null ? key : value;
    }

    private static synchronized Map<String, String> table()
    {
        if (table == null)
        {
            table = new HashMap<String, String>();
            try
            {
                Enumeration<URL> roots = StatCollector.class.getClassLoader().getResources("assets");
                while (roots.hasMoreElements())
                {
                    URL root = roots.nextElement();
                    if ("file".equals(root.getProtocol()))
                    {
                        File[] domains = new File(root.toURI()).listFiles();
                        for (File domain : domains == null ? new File[0] : domains)
                        {
                            load("assets/" + domain.getName() + "/lang/en_US.lang");
                        }
                    }
                    else if ("jar".equals(root.getProtocol()))
                    {
                        Enumeration<JarEntry> entries = ((JarURLConnection)root.openConnection()).getJarFile().entries();
                        while (entries.hasMoreElements())
                        {
                            String name = entries.nextElement().getName();
                            if (name.matches("assets/[^/]+/lang/en_US\\.lang"))
                            {
                                load(name);
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                throw new RuntimeException("Could not read the language files", e);
            }
        }
        return table;
    }

    private static void load(String path) throws IOException
    {
        Enumeration<URL> files = StatCollector.class.getClassLoader().getResources(path);
        while (files.hasMoreElements())
        {
            InputStream in = files.nextElement().openStream();
            try
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                for (String line = reader.readLine(); line != null; line = reader.readLine())
                {
                    int eq = line.indexOf('=');
                    if (!line.startsWith("#") && eq > 0)
                    {
                        // Values are stored as written here; Minecraft's translator turns numeric
                        // format codes such as %d or %.1f into %s as it loads.
                        table.put(line.substring(0, eq), line.substring(eq + 1));
                    }
                }
            }
            finally
            {
                in.close();
            }
        }
    }
}
