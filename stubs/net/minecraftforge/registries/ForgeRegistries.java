// Stand-in for Forge's registries: the vanilla fluids.
package net.minecraftforge.registries;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class ForgeRegistries {
    public static final ForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>();

    static {
        FLUIDS.register("minecraft:empty", Fluids.f_76191_);
        // New Fluid objects here, not Forge's vanilla fluids.
        for (String id : new String[] {"water", "flowing_water", "lava", "flowing_lava"}) FLUIDS.register(id, new Fluid());
    }
}
