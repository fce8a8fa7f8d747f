/*
 * Bukkit plugin entry point that, on enable, saves itself in a static field, writes the default
 * config if absent, registers the creeper explosion listener and the reload command executor, then
 * logs its name and version.
 */
package pw.quabelor.CreeperGrief;

import org.bukkit.plugin.java.JavaPlugin;

import pw.quabelor.CreeperGrief.commands.Reload;
import pw.quabelor.CreeperGrief.events.CreeperExplode;

public class Main extends JavaPlugin {
    /**
     * Read by the listener and command through Instance(); set on enable and cleared on disable,
     * so it is only valid while the plugin runs.
     */
    private static Main instance;

    public static Main Instance() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        loadConfig();
        registerEvents();
        registerCommands();
        getLogger().info(getName() + " " + getDescription().getVersion() + " enabled.");
    }

    @Override
    public void onDisable() {
        instance = null;
        getLogger().info(getName() + " " + getDescription().getVersion() + " disabled.");
    }

    private void loadConfig() {
        // Merges default keys into the loaded config.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }

    private void registerEvents() {
        getServer().getPluginManager().registerEvents(new CreeperExplode(), this);
    }

    private void registerCommands() {
        getCommand("creepergriefreload").setExecutor(new Reload());
    }
}
