/*
 * Tests the CreeperGrief plug-in against the stub Server: each test deletes the config, then loads
 * and enables the plug-in from the test class loader, and then drives simulated explosions and
 * reload commands. reload writes YAML to the plug-in's config file and then dispatches the reload
 * command as an op or a non-op sender, returning the messages that sender got. blast checks a
 * creeper explosion's report. The stub puts only blocks within radius 3 into the event and reports
 * as destroyed those still in the event's list after the plug-in handles it.
 */
package pw.quabelor.CreeperGrief;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {
    private final Path config = Paths.get("target/plugins/CreeperGrief/config.yml");
    private Server server;

    @Before
    public void enable() throws Exception {
        // Without this delete, a config written by an earlier test's reload would stay, and
        // saveDefaultConfig would not copy fresh defaults.
        Files.deleteIfExists(config);
        server = new Server("target/plugins");
        server.load(getClass().getClassLoader());
    }

    private List<String> reload(String yml, boolean op) throws Exception {
        Files.write(config, yml.getBytes());
        Player sender = new Player(op);
        server.dispatch(sender, "creepergriefreload");
        return sender.messages;
    }

    private void blast(String blocks, String destroyed) {
        assertEquals("creeper exploded (radius 3): destroyed " + destroyed, server.explode("creeper " + blocks));
    }

    @Test
    public void enableWritesDefaultConfigAndRegistersCommand() throws Exception {
        // The written file must match the build's copy of the default config line for line.
        assertEquals(Files.readAllLines(Paths.get("target/classes/config.yml")), Files.readAllLines(config));
        assertTrue(server.dispatch(new Player(false), "creepergriefreload"));
        server.disable();
        assertNull(Main.Instance());
    }

    @Test
    public void creeperBlastSparesProtectedContainers() throws Exception {
        blast("STONE CHEST TRAPPED_CHEST RED_SHULKER_BOX BARREL", "[STONE]");
        // A tnt blast uses a plain Entity, so CHEST is destroyed: protection is expected only for
        // creepers.
        assertEquals("tnt exploded: destroyed [STONE, CHEST]", server.explode("tnt STONE CHEST"));
        // Once barrel protection is off, BARREL is destroyed while CHEST is still spared.
        reload("enabledBarrelProtection: false", true);
        blast("BARREL CHEST", "[BARREL]");
    }

    @Test
    public void doNotDestroyBlockSparesWholeBlastNearContainer() throws Exception {
        reload("doNotDestroyBlock: true", true);
        // One container in the blast spares every block, STONE included; with no container, as on
        // the next line, all go.
        blast("STONE CHEST", "[]");
        blast("STONE DIRT", "[STONE, DIRT]");
    }

    @Test
    public void reloadNeedsPermission() throws Exception {
        // A non-op gets no reply and the file is not re-read, so STONE is still destroyed next.
        assertTrue(reload("doNotDestroyBlock: true", false).isEmpty());
        blast("STONE CHEST", "[STONE]");
        assertEquals("[CreeperGrief has been reloaded!]", reload("doNotDestroyBlock: true", true).toString());
        blast("STONE CHEST", "[]");
    }
}
