/*
 * Holds color settings per fluid in a static map. ClientItemColors fills it and its tint function
 * reads it. Registering the same fluid twice keeps the last settings.
 */
package net.zenlavio.crlib.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.material.Fluid;

public final class EggColorRegistry {

    public record ColorData(
            String mode,
            Integer r, Integer g, Integer b,
            float rMul, float gMul, float bMul
    ) {}

    private static final Map<Fluid, ColorData> DATA = new HashMap<>();

    public static void register(Fluid fluid, ColorData data) {
        DATA.put(fluid, data);
    }

    public static ColorData get(Fluid fluid) {
        return DATA.get(fluid);
    }

    private EggColorRegistry() {}
}
