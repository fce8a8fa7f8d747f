/*
 * Plugin entry point: publishes itself and its logger through static fields, prepares the config,
 * then registers the creeper explosion listener and reload command, which reach the plugin through
 * those statics.
 */
package pw.quabelor.CreeperGrief;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

import pw.quabelor.CreeperGrief.commands.Reload;
import pw.quabelor.CreeperGrief.events.CreeperExplode;

public class Main extends JavaPlugin {

    private static Main instance;
    public static Logger logger;

    public static Main getInstance() { return instance; }

    @Override
    public void onEnable() {

        // Set first, since the listener and command read these statics.
        instance = this;
        logger = getLogger();

        loadConfig();
        registerEvents();
        registerCommands();

        logger.info(getName() + " " + getDescription().getVersion() + " enabled.");
    }

    @Override
    public void onDisable() {

        instance = null;

        logger.info(getName() + " " + getDescription().getVersion() + " disabled.");
        // Cleared only after the last message is logged.
        logger = null;
    }

    private void loadConfig() {

        getConfig().options().copyDefaults(true);
        // Writes the bundled file only if none exists.
        saveDefaultConfig();
    }

    private void registerEvents() {

        getServer().getPluginManager().registerEvents(new CreeperExplode(), this);
    }

    private void registerCommands() {

        getCommand("creepergriefreload").setExecutor(new Reload());
    }
}
