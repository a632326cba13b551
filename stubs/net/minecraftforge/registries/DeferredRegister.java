// Stand-in for Forge's DeferredRegister: entries named now, made when the registry event is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final List<RegistryObject<T>> entries = new ArrayList<>();
    private final String modid;

    private DeferredRegister(String modid) { this.modid = modid; }

    /**
     * The registry key is ignored in this stub, unlike Forge, which binds the register to that
     * registry.
     */
    public static <T> DeferredRegister<T> create(ResourceLocation registry, String modid) { return new DeferredRegister<>(modid); }

    public void register(String name, Supplier<? extends T> factory) { entries.add(new RegistryObject<>(new ResourceLocation(modid, name), factory)); }
    /**
     * Any RegisterEvent makes every entry here, while Forge registers only on its own registry's
     * event.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(RegistryObject::make)); }
    public List<RegistryObject<T>> getEntries() { return entries; }
}
