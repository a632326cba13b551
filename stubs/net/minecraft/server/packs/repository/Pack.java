// Stand-in for Minecraft's Pack: a pack offered to the pack repository.
package net.minecraft.server.packs.repository;

import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;

public record Pack(String id, Component title, PathPackResources resources, PackType type, Position position) {
    public enum Position { TOP }

    /** Null where the resources hold no pack.mcmeta. */
    public static Pack m_245429_(String id, Component title, boolean required, Function<String, PathPackResources> resources,
            PackType type, Position position, PackSource source) {
        PathPackResources files = resources.apply(id);
        return files.read("pack.mcmeta") == null ? null : new Pack(id, title, files, type, position);
    }
}
