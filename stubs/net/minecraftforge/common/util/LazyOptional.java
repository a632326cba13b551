// Stand-in for Forge's LazyOptional: a value made on first request, or none.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> factory;
    private T value;

    private LazyOptional(Supplier<T> factory) { this.factory = factory; }

    public static <T> LazyOptional<T> of(Supplier<T> factory) { return new LazyOptional<>(factory); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public Optional<T> resolve() {
        if (value == null && factory != null) value = factory.get();
        return Optional.ofNullable(value);
    }
}
