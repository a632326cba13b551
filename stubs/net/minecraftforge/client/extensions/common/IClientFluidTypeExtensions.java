// Stand-in for Forge's client fluid extensions: the tint a fluid is drawn with.
package net.minecraftforge.client.extensions.common;

import java.util.Set;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

public interface IClientFluidTypeExtensions {
    int getTintColor();

    static IClientFluidTypeExtensions of(Fluid fluid) {
        // Water, still or flowing, is tinted blue; the others are drawn as their texture is.
        boolean water = Set.of("minecraft:water", "minecraft:flowing_water").contains(String.valueOf(ForgeRegistries.FLUIDS.getKey(fluid)));
        return () -> water ? 0xFF3F76E4 : 0xFFFFFFFF;
    }
}
