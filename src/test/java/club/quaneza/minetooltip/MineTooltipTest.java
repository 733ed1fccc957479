/*
 * Checks the tooltip lines the mod adds. Each test points the game folder at a new temporary
 * directory, may write config/minetooltip.json, constructs MineTooltip, then hovers an id#tag#tag
 * item and compares the tooltip keys, whose first entry is the item id.
 */
package club.quaneza.minetooltip;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MineTooltipTest {
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();
    private Path config;

    @Before
    public void setGameDir() throws IOException {
        // This is set before anything reads CONFIGDIR, so each test's config sits in its own empty
        // folder.
        FMLPaths.gameDir = gameDir.getRoot().toPath();
        config = FMLPaths.CONFIGDIR.get().resolve("minetooltip.json");
    }

    @Test
    public void addsItemLineThenMatchingTagLines() throws IOException {
        // A key starting with # matches a stack tag, but minecraft:planks has no #, so it adds
        // nothing even though the stack carries that tag.
        Files.writeString(config, "{\"minecraft:oak_log\": \"From trees\", \"#minecraft:logs\": \"Burns well\","
            + " \"minecraft:planks\": \"Item key\"}");
        new MineTooltip();
        assertEquals(List.of("minecraft:oak_log", "From trees", "Burns well"),
            Main.hover("minecraft:oak_log#minecraft:planks#minecraft:logs"));
    }

    @Test
    public void createsMissingConfigAsEmptyObject() throws IOException {
        new MineTooltip();
        assertEquals("{}", Files.readString(config));
        assertEquals(List.of("minecraft:stone"), Main.hover("minecraft:stone#minecraft:logs"));
    }

    @Test
    public void blankConfigAddsNothing() throws IOException {
        Files.writeString(config, " \n");
        new MineTooltip();
        assertEquals(List.of("minecraft:stone"), Main.hover("minecraft:stone#minecraft:logs"));
    }
}
