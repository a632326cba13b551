// Stand-in for Forge's registry: entries by id, in the order registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(String id, V value) { entries.put(new ResourceLocation(id), value); }
    /**
     * Unknown ids give null here, not a defaulted registry's default entry as in Forge.
     */
    public V getValue(ResourceLocation id) { return entries.get(id); }
    public Collection<V> getValues() { return entries.values(); }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
