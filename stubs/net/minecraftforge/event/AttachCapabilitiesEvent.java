// Stand-in for Forge's AttachCapabilitiesEvent: the providers attached to one object.
package net.minecraftforge.event;

import java.util.LinkedHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> extends LinkedHashMap<ResourceLocation, ICapabilityProvider> {
    private final T object;

    public AttachCapabilitiesEvent(T object) { this.object = object; }

    public T getObject() { return object; }
    /**
     * A repeated key replaces the provider here; Forge throws instead.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) { put(key, provider); }
}
