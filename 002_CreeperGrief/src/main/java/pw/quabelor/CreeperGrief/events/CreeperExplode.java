/*
 * Adjusts creeper explosions from config values read at each event: it can spare every block, redo
 * the blast with the configured radius, or shield chests, barrels and shulker-named blocks, either
 * one by one or by sparing the whole blast.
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

        if(event.getEntity() instanceof Creeper) {
            if(Main.getInstance().getConfig().getBoolean("neverDestroyBlock")) {
                // Emptying the block list lets the blast happen but breaks no blocks.
                event.blockList().removeAll(event.blockList());
                return;
            }

            Creeper creeper = (Creeper) event.getEntity();
            int radius = Main.getInstance().getConfig().getInt("explosionRadius");
            // If this handler runs again for the redone blast, the radius now matches, so it goes
            // on to the container checks.
            if(radius != creeper.getExplosionRadius()) {
                // Cancel and re-trigger the explosion with the configured radius
                event.setCancelled(true);
                creeper.setExplosionRadius(radius);
                creeper.explode();
                return;
            } else if(!Main.getInstance().getConfig().getBoolean("doNotDestroyBlock")) {
                // Only protected containers are dropped, e.g. [STONE, CHEST, DIRT] with chest
                // protection on becomes [STONE, DIRT].
                event.blockList().removeIf(b ->
                                ((b.getType() == Material.CHEST || b.getType() == Material.TRAPPED_CHEST)
                                        && Main.getInstance().getConfig().getBoolean("enabledChestProtection"))
                                        || (b.getType().toString().contains("SHULKER") && Main.getInstance().getConfig().getBoolean("enabledShulkerProtection"))
                                        || (b.getType() == Material.BARREL && Main.getInstance().getConfig().getBoolean("enabledBarrelProtection"))
                );
                return;
            }

            // A protected container in range spares every block of the explosion
            for(Block b: event.blockList().toArray(new Block[0])) {
                Material type = b.getType();
                if(((type == Material.CHEST || type == Material.TRAPPED_CHEST)
                        && Main.getInstance().getConfig().getBoolean("enabledChestProtection"))
                        || (type.toString().contains("SHULKER") && Main.getInstance().getConfig().getBoolean("enabledShulkerProtection"))
                        || (type == Material.BARREL && Main.getInstance().getConfig().getBoolean("enabledBarrelProtection"))) {
                    event.blockList().removeAll(event.blockList());
                }
            }
        }
    }
}
