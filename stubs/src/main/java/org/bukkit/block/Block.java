// Stand-in for the Minecraft server's API.
package org.bukkit.block;

import org.bukkit.Material;

/**
 * Bukkit's Block is an interface; this stub keeps only a material and a blast distance.
 */
public class Block {
    private final Material type;
    public final double distance;

    public Block(Material type, double distance) { this.type = type; this.distance = distance; }

    public Material getType() { return type; }

    @Override
    public String toString() { return type.name(); }
}
