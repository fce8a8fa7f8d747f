// Stand-in for the Minecraft server's API: the server's console.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.Scanner;

import org.bukkit.entity.Player;

public class Console {
    public static void main(String[] args) throws Exception {
        Server server = new Server("plugins");
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader()));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
            boolean player = line.startsWith("/");
            Player sender = new Player(!player);
            try {
                if (line.startsWith("explode ")) System.out.println(server.explode(line.substring(8)));
                else if (!server.dispatch(sender, line.substring(player ? 1 : 0))) System.out.println("Unknown command: " + line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
            for (String message : sender.messages) System.out.println((player ? "[to Steve] " : "") + message);
        }
        server.disable();
    }
}
