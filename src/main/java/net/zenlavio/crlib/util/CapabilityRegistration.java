/*
 * Attaches a fluid-handler capability under the id crlib:fluid_handler to each item stack whose
 * item is a UniversalFluidItem; other stacks get nothing. The provider answers only the item fluid
 * handler capability. It returns one SingleUseFluidHandler per stack, built on first request and
 * reused after.
 */
package net.zenlavio.crlib.util;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "crlib")
public final class CapabilityRegistration {

    private CapabilityRegistration() {}

    @SubscribeEvent
    public static void attachItemCaps(AttachCapabilitiesEvent<ItemStack> e) {
        ItemStack stack = e.getObject();
        if (!(stack.m_41720_() instanceof UniversalFluidItem)) return;

        e.addCapability(
                new ResourceLocation("crlib", "fluid_handler"),
                new ICapabilityProvider() {
                    // Lazy, so the handler is created only if something asks for it; it is bound
                    // to the stack it was attached to.
                    private final LazyOptional<SingleUseFluidHandler> handler =
                            LazyOptional.of(() -> new SingleUseFluidHandler(stack));

                    @Override
                    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                        return cap == ForgeCapabilities.FLUID_HANDLER_ITEM ? handler.cast() : LazyOptional.empty();
                    }
                }
        );
    }
}
