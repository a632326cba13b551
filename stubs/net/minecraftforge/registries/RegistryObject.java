// Stand-in for Forge's RegistryObject: an entry made when the registry event is posted.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    void make() { value = factory.get(); }
    public ResourceLocation getId() { return id; }
    /**
     * Null before make(); Forge throws instead.
     */
    public T get() { return value; }
}
