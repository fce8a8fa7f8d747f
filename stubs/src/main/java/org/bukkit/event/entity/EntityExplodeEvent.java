// Stand-in for the Minecraft server's API.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityExplodeEvent {
    private final Entity entity;
    private final List<Block> blocks;
    /**
     * Public so the stub Server reads it directly; Bukkit exposes it through isCancelled().
     */
    public boolean cancelled;

    public EntityExplodeEvent(Entity entity, List<Block> blocks) { this.entity = entity; this.blocks = blocks; }

    public Entity getEntity() { return entity; }

    public List<Block> blockList() { return blocks; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
