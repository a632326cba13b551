// Stand-in for Minecraft's server: its folder is the game folder, as for the integrated server.
package net.minecraft.server;

import java.io.File;

import net.minecraftforge.fml.loading.FMLPaths;

public class MinecraftServer {
    public File m_129971_(String name) { return FMLPaths.GAMEDIR.get().resolve(name).toFile(); }
}
