/*
 * Makes sure the generated pack folder and its assets/crlib subfolder exist. Writes a default
 * pack.mcmeta only when none is there, and prints any failure instead of throwing it.
 */
package net.zenlavio.crlib.client;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public final class GeneratedPackBootstrap {

    private GeneratedPackBootstrap() {}

    public static void ensurePackExists() {
        try {
            Path root = FMLPaths.GAMEDIR.get().resolve("crlib/resources");
            Path assets = root.resolve("assets/crlib");
            Path packMeta = root.resolve("pack.mcmeta");

            Files.createDirectories(assets);

            // Keep this text matching EggModelGenerator's; whichever runs first creates the file
            // and the other skips it.
            if (!Files.exists(packMeta)) {
                Files.writeString(packMeta, """
                            {
                              "pack": {
                                "pack_format": 15,
                                "description": "CRLib Generated Resources"
                              }
                            }
                            """);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
