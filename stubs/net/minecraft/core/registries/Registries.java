// Stand-in for Minecraft's registry keys: the item registry's id.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceLocation f_256913_ = new ResourceLocation("minecraft", "item");
}
