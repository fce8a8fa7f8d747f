// Stand-in for the Minecraft server's API: the server, running one plug-in.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface with a separate PluginManager; this class is its own manager and
 * holds exactly one plug-in.
 */
public class Server extends PluginManager {
    private final String plugins;
    private JavaPlugin plugin;

    public Server(String plugins) { this.plugins = plugins; }

    public PluginManager getPluginManager() { return this; }

    public void load(ClassLoader loader) throws ReflectiveOperationException {
        PluginDescriptionFile yml = new Yaml().loadAs(loader.getResourceAsStream("plugin.yml"), PluginDescriptionFile.class);
        plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
        plugin.init(this, yml, new File(plugins, (String) yml.get("name")));
        plugin.onEnable();
    }

    public void disable() { plugin.onDisable(); }

    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        Command command = plugin.getCommand(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public String explode(String line) {
        String[] words = line.split("\\s+");
        List<Block> world = new ArrayList<>();
        for (int i = 1; i < words.length; i++) {
            String[] block = (words[i] + "@1").split("@");
            world.add(new Block(Material.valueOf(block[0]), Double.parseDouble(block[1])));
        }
        Entity entity = words[0].equals("creeper") ? new Creeper(this, world) : new Entity();
        List<Block> destroyed = new ArrayList<>(world);
        boolean cancelled = !explode(entity, world);
        destroyed.removeAll(world);
        String radius = entity instanceof Creeper ? " (radius " + ((Creeper) entity).getExplosionRadius() + ")" : "";
        return words[0] + " exploded" + radius + ": " + (cancelled && destroyed.isEmpty() ? "cancelled" : "destroyed " + destroyed);
    }

    public boolean explode(Entity entity, List<Block> world) {
        EntityExplodeEvent event = new EntityExplodeEvent(entity, new ArrayList<>());
        for (Block b : world) {
            if (!(entity instanceof Creeper) || b.distance <= ((Creeper) entity).getExplosionRadius()) event.blockList().add(b);
        }
        callEvent(event);
        if (event.cancelled) return false;
        world.removeAll(event.blockList());
        return true;
    }
}
