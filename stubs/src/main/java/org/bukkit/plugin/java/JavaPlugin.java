// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        dataFolder.mkdirs();
        configFile = new File(dataFolder, "config.yml");
        ((Map<String, Object>) description.get("commands")).replaceAll((name, yml) -> new Command());
    }

    public void onEnable() {}

    public void onDisable() {}

    public String getName() { return (String) description.get("name"); }

    public PluginDescriptionFile getDescription() { return description; }

    /**
     * Returns a plain Logger named after the plug-in, not Bukkit's PluginLogger.
     */
    public Logger getLogger() { return Logger.getLogger(getName()); }

    public Server getServer() { return server; }

    public Command getCommand(String name) { return (Command) ((Map<?, ?>) description.get("commands")).get(name); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) Files.copy(defaults(), configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private InputStream defaults() { return getClass().getClassLoader().getResourceAsStream("config.yml"); }

    /**
     * Puts the jar defaults and then the file's values into one map, whereas Bukkit keeps the
     * defaults as a separate section.
     */
    public void reloadConfig() {
        config = new FileConfiguration();
        config.load(defaults());
        try {
            if (configFile.exists()) config.load(new ByteArrayInputStream(Files.readAllBytes(configFile.toPath())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
