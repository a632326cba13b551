// Stand-in for Forge's colour handler events: the tint function registered for each item.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.function.ToIntBiFunction;

import net.minecraft.world.item.ItemStack;

public class RegisterColorHandlersEvent {
    public static class Item extends HashMap<net.minecraft.world.item.Item, ToIntBiFunction<ItemStack, Integer>> {
        public void register(ToIntBiFunction<ItemStack, Integer> color, net.minecraft.world.item.Item... items) {
            for (net.minecraft.world.item.Item item : items) put(item, color);
        }
    }
}
