// Stand-in for Forge's ForgeFlowingFluid and its flowing variant.
package net.minecraftforge.fluids;

import net.minecraft.world.level.material.Fluid;

public class ForgeFlowingFluid extends Fluid {
    public static class Flowing extends ForgeFlowingFluid {}
}
