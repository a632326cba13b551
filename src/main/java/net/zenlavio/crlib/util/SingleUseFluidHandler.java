/*
 * Fluid view of one egg stack: the fluid and the amount come from the egg item, and whether the
 * stack is empty decides if the tank reads full or empty. Both drain methods end in drain(int),
 * and only an executed drain changes anything, by shrinking the stack by one egg.
 */
package net.zenlavio.crlib.util;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * One tank holding the egg's fluid; it takes nothing in and gives its whole content once, using
 * the egg up.
 */
public class SingleUseFluidHandler implements IFluidHandlerItem {

    private final ItemStack container;
    private final UniversalFluidItem egg;

    public SingleUseFluidHandler(ItemStack container) {
        this.container = container;
        // Throws ClassCastException unless the stack holds a UniversalFluidItem.
        this.egg = (UniversalFluidItem) container.m_41720_();
    }

    @Override
    public ItemStack getContainer() {
        return container;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int tank) {
        return container.m_41619_() ? FluidStack.EMPTY : new FluidStack(egg.getFluid(), egg.getCapacity());
    }

    @Override
    public int getTankCapacity(int tank) {
        return egg.getCapacity();
    }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) {
        return false;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        return 0;
    }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        return resource.getFluid() == egg.getFluid() ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        FluidStack held = getFluidInTank(0);
        // Like a bucket, the egg is never drained in part.
        if (held.isEmpty() || maxDrain < held.getAmount()) return FluidStack.EMPTY;
        // The stack counts eggs, so a stack of three still reads full after one drain, until the
        // last egg is used.
        if (action.execute()) container.m_41774_(1);
        return held;
    }
}
