// Stand-in for Forge's FMLPaths: CONFIGDIR is the config folder of the game folder set here.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir;

    public Path get() throws IOException {
        return Files.createDirectories(gameDir.resolve("config"));
    }
}
