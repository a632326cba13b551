// Stand-in for Forge's AddPackFindersEvent: the packs offered for one pack type.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;

public class AddPackFindersEvent extends ArrayList<Pack> {
    private final PackType type;

    public AddPackFindersEvent(PackType type) { this.type = type; }

    public PackType getPackType() { return type; }
    public void addRepositorySource(Consumer<Consumer<Pack>> source) { source.accept(this::add); }
}
