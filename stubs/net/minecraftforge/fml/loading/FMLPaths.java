// Stand-in for Forge's FMLPaths: the game folder, which the host sets.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR;

    private Path path;

    /**
     * Null until set() is called.
     */
    public Path get() { return path; }
    public void set(Path path) { this.path = path; }
}
