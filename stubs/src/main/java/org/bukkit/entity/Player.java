// Stand-in for the Minecraft server's API: an op (the console) holds every permission.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final boolean op;
    public final List<String> messages = new ArrayList<>();

    public Player(boolean op) { this.op = op; }

    public boolean hasPermission(String permission) { return op; }

    public void sendMessage(String message) { messages.add(message); }
}
