/*
 * Reloads the plugin config from disk when the sender holds the creepergrief.reload permission,
 * then confirms to the sender.
 */
package pw.quabelor.CreeperGrief.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pw.quabelor.CreeperGrief.Main;

public class Reload implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("creepergrief.reload")) {
            Main.Instance().reloadConfig();
            sender.sendMessage("CreeperGrief has been reloaded!");
        }
        // True is returned either way, so senders without permission get no reply.
        return true;
    }
}
