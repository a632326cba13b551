/*
 * On the client, when item color handlers are registered, this reads the egg config and writes any
 * missing item models and names. It stores each egg's color settings keyed by its fluid, then
 * installs one tint function for every item in ModItems.ITEMS. The tint function starts from the
 * fluid's client tint and adjusts red, green and blue by the stored mode: OVERRIDE replaces
 * channels, ADD offsets them, and any other mode multiplies them.
 */
package net.zenlavio.crlib.client;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.zenlavio.crlib.item.ModItems;
import net.zenlavio.crlib.util.EggData;
import net.zenlavio.crlib.util.GsonEggReader;
import net.zenlavio.crlib.util.UniversalFluidItem;

@Mod.EventBusSubscriber(modid = "crlib", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientItemColors {

    @SubscribeEvent
    public static void register(RegisterColorHandlersEvent.Item event) {

        List<EggData> eggs = GsonEggReader.readItemsFromFile();
        EggModelGenerator.generateModels(eggs);

        // Cache color overrides per fluid
        for (EggData data : eggs) {
            Fluid fluid = ForgeRegistries.FLUIDS.getValue(
                    new ResourceLocation(data.getFluidId())
            );

            // Eggs whose fluid id is not registered get no color entry, so their items fall back
            // to the plain fluid tint.
            if (fluid != null) {
                EggColorRegistry.register(fluid, new EggColorRegistry.ColorData(
                        data.getColorMode(),
                        data.getR(),
                        data.getG(),
                        data.getB(),
                        data.getRMul(),
                        data.getGMul(),
                        data.getBMul()
                ));
            }
        }

        event.register((stack, tintIndex) -> {

            // -1 has every bit set (white), which leaves the texture untinted.
            if (!(stack.m_41720_() instanceof UniversalFluidItem item)) {
                return -1;
            }

            Fluid fluid = item.getFluid();
            if (fluid == null) return -1;

            int base = IClientFluidTypeExtensions.of(fluid).getTintColor();
            EggColorRegistry.ColorData d = EggColorRegistry.get(fluid);

            // Without a registry entry the fluid's own tint is returned unchanged, alpha byte
            // included.
            if (d == null) return base;

            // Base alpha is dropped here, and the result is forced opaque when it is packed again.
            int br = (base >> 16) & 0xFF;
            int bg = (base >> 8) & 0xFF;
            int bb = base & 0xFF;

            int r, g, b;

            switch (d.mode()) {

                // A null channel keeps the base value. The default water egg (120, 180, 255)
                // replaces all three channels.
                case "OVERRIDE" -> {
                    r = d.r() != null ? d.r() : br;
                    g = d.g() != null ? d.g() : bg;
                    b = d.b() != null ? d.b() : bb;
                }

                // Each channel works as a signed offset; for example, a base of 200 plus 100
                // clamps to 255, and 50 minus 80 clamps to 0.
                case "ADD" -> {
                    r = clamp(br + (d.r() != null ? d.r() : 0));
                    g = clamp(bg + (d.g() != null ? d.g() : 0));
                    b = clamp(bb + (d.b() != null ? d.b() : 0));
                }

                // Any mode that is not an exact match, lowercase included, lands here. A
                // multiplier of 1.5 on 200 gives 300, which clamps to 255, and the int cast
                // truncates fractions.
                default -> { // MULTIPLY
                    r = clamp((int)(br * d.rMul()));
                    g = clamp((int)(bg * d.gMul()));
                    b = clamp((int)(bb * d.bMul()));
                }
            }

            return 0xFF000000 | (r << 16) | (g << 8) | b;

        }, ModItems.ITEMS.getEntries()
                .stream()
                .map(RegistryObject::get)
                .toArray(Item[]::new));
    }

    /**
     * Keeps each channel within 0–255 so shifting cannot spill into the neighbouring bytes.
     */
    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
