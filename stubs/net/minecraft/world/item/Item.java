// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    /**
     * Properties are dropped here; in Minecraft they set the item's stack size and rarity.
     */
    public Item(Properties properties) {}

    public static class Properties {
        public Properties m_41487_(int maxStackSize) { return this; }
        public Properties m_41497_(Rarity rarity) { return this; }
    }
}
