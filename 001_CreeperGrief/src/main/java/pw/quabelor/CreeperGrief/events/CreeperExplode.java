/*
 * Limits block damage from creeper explosions by trimming the event's block list according to
 * config flags. Each of chests (including trapped), shulker-named blocks and barrels has its own
 * protection flag, and doNotDestroyBlock picks between two modes: drop just the protected blocks,
 * or drop every block when any protected one is hit.
 */
package pw.quabelor.CreeperGrief.events;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Creeper;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

import pw.quabelor.CreeperGrief.Main;

public class CreeperExplode implements Listener {
    @EventHandler
    public void onCreeperExplode(EntityExplodeEvent event) {
        // Other exploding entities, such as TNT, are left untouched.
        if (event.getEntity() instanceof Creeper) {
            // Config is read on each explosion, so a reload takes effect on the next blast.
            if (!Main.Instance().getConfig().getBoolean("doNotDestroyBlock")) {
                // Only spare the protected containers, the rest of the blast goes through
                event.blockList().removeIf(
                        b -> ((b.getType() == Material.CHEST || b.getType() == Material.TRAPPED_CHEST) && Main.Instance().getConfig().getBoolean("enabledChestProtection")) || (b.getType().toString().contains("SHULKER") && Main.Instance().getConfig().getBoolean("enabledShulkerProtection")) || (b.getType() == Material.BARREL && Main.Instance().getConfig().getBoolean("enabledBarrelProtection")));
            } else {
                // A protected container in the blast cancels all block damage
                for (Block b : event.blockList().toArray(new Block[0])) {
                    // The loop walks an array copy because the list is emptied inside it; removing
                    // from the live list while iterating it would throw
                    // ConcurrentModificationException.
                    Material m = b.getType();

                    if (((m == Material.CHEST) || (m == Material.TRAPPED_CHEST)) && Main.Instance().getConfig().getBoolean("enabledChestProtection")) {
                        // removeAll of the list itself empties it; later matching array entries
                        // just clear an already empty list.
                        event.blockList().removeAll(event.blockList());
                    } else if (m.toString().contains("SHULKER") && Main.Instance().getConfig().getBoolean("enabledShulkerProtection")) {
                        event.blockList().removeAll(event.blockList());
                    } else if ((m == Material.BARREL) && Main.Instance().getConfig().getBoolean("enabledBarrelProtection")) {
                        event.blockList().removeAll(event.blockList());
                    }
                }
            }
        }
    }
}
