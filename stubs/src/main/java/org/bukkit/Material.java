// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum Material { STONE, DIRT, CHEST, TRAPPED_CHEST, BARREL, SHULKER_BOX, RED_SHULKER_BOX }
