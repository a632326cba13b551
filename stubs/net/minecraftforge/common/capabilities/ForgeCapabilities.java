// Stand-in for Forge's capability keys: the item fluid handler.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public class ForgeCapabilities {
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM = new Capability<>();
}
