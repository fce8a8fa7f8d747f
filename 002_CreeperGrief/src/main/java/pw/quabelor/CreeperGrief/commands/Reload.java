/*
 * Rereads the config from disk for senders holding the reload permission; the listener reads the
 * config at each explosion, so changes apply at once.
 */
package pw.quabelor.CreeperGrief.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pw.quabelor.CreeperGrief.Main;

public class Reload implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender.hasPermission("creepergrief.reload")) {
            Main.getInstance().reloadConfig();
            sender.sendMessage(ChatColor.AQUA.toString() + ChatColor.BOLD + "[CreeperGrief] " + ChatColor.RESET + "Config reloaded.");
            Main.logger.info("Config reloaded.");
        }
        // Returning true suppresses the usage message, also when permission is missing.
        return true;
    }
}
