// Stand-in for Minecraft's PathPackResources: a pack's files under a folder.
package net.minecraft.server.packs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public record PathPackResources(String id, Path root, boolean builtin) {
    /** The file's text, or null where there is none. */
    public String read(String name) {
        try {
            return Files.readString(root.resolve(name));
        } catch (IOException e) {
            return null;
        }
    }
}
