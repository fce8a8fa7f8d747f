// Stand-in for the Minecraft server's API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {
    public void load(InputStream in) {
        Map<String, Object> read = new Yaml().load(in);
        if (read != null) putAll(read);
    }

    public FileConfiguration options() { return this; }

    /**
     * Does nothing here, whereas Bukkit sets the copy-defaults option; JavaPlugin.reloadConfig
     * merges the defaults in instead.
     */
    public void copyDefaults(boolean copy) {}

    public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }

    public int getInt(String key) { return ((Number) getOrDefault(key, 0)).intValue(); }
}
