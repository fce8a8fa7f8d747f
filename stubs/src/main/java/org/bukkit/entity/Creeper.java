// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.block.Block;

/**
 * Bukkit's Creeper is an interface; this class keeps one block list, and explode() reruns the stub
 * server's blast over it at once.
 */
public class Creeper extends Entity {
    private final Server server;
    private final List<Block> world;
    private int radius = 3;

    public Creeper(Server server, List<Block> world) { this.server = server; this.world = world; }

    public int getExplosionRadius() { return radius; }

    public void setExplosionRadius(int radius) { this.radius = radius; }

    public void explode() { server.explode(this, world); }
}
