/*
 * Item type of an egg; the fluid is looked up through the supplier on each getFluid call, while
 * the amount is fixed when the item is made.
 */
package net.zenlavio.crlib.util;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

/**
 * An egg: an item holding a fixed amount of one fluid.
 */
public class UniversalFluidItem extends Item {

    private final Supplier<Fluid> fluid;
    private final int capacity;

    public UniversalFluidItem(Item.Properties properties, Supplier<Fluid> fluid, int capacity) {
        super(properties);
        this.fluid = fluid;
        this.capacity = capacity;
    }

    public Fluid getFluid() {
        return fluid.get();
    }

    public int getCapacity() {
        return capacity;
    }
}
