/*
 * Builds the mod's item register from the egg config. Each entry becomes one UniversalFluidItem
 * under its id, stacking to 64, with the constant 1000 passed in and a lazily looked-up fluid.
 * register must be called once with the mod bus, and it reads the config before attaching the
 * register.
 */
package net.zenlavio.crlib.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.zenlavio.crlib.util.EggData;
import net.zenlavio.crlib.util.GsonEggReader;
import net.zenlavio.crlib.util.UniversalFluidItem;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.f_256913_, "crlib");

	/**
	 * The lookup runs when the supplier is called, not at registration, so fluids registered later
	 * still resolve. Unknown ids fall back to Fluids.f_76191_.
	 */
	private static Supplier<Fluid> fluidSupplier(String id) {
		return () -> {
			Fluid f = ForgeRegistries.FLUIDS.getValue(new ResourceLocation(id));

			return f != null ? f : Fluids.f_76191_;
		};
	}

	private static void readFromJson() {

		List<EggData> list = GsonEggReader.readItemsFromFile();

		for (EggData data : list) {

			ITEMS.register(data.getId(),
					() -> new UniversalFluidItem(
							new Item.Properties()
									.m_41487_(64)
									.m_41497_(Rarity.COMMON),
							fluidSupplier(data.getFluidId()),
							1000
					)
			);
		}
	}

	public static void register(IEventBus bus) {
		readFromJson();
		ITEMS.register(bus);
	}
}
