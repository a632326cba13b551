// Example host: does Forge's part for crlib, loading it in a game folder and running each of its jobs.
package example;

import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;
import net.zenlavio.crlib.CRLib;
import net.zenlavio.crlib.client.CRLibServerDataPack;
import net.zenlavio.crlib.client.ClientItemColors;
import net.zenlavio.crlib.item.ModItems;
import net.zenlavio.crlib.util.CapabilityRegistration;
import net.zenlavio.crlib.util.CommandEventHandler;

public final class ExampleHost {
    static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    static final IEventBus FORGE_BUS = new IEventBus();

    /** Loads the mod as a client with its integrated server would, up to the registry event. */
    public static void load(Path gameDir) {
        FMLPaths.GAMEDIR.set(gameDir);
        new CRLib();
        // Forge finds @EventBusSubscriber classes by scanning the mod; this host registers only
        // these four, each on the bus its annotation names.
        for (Class<?> subscriber : List.of(CapabilityRegistration.class, CommandEventHandler.class,
                ClientItemColors.class, CRLibServerDataPack.class)) {
            Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : FORGE_BUS).register(subscriber);
        }
        // Of the loading events, only RegisterEvent is posted here; the other events are posted on
        // demand by the methods below.
        MOD_BUS.post(new RegisterEvent());
    }

    static <T> T post(IEventBus bus, T event) {
        bus.post(event);
        return event;
    }

    public static AddPackFindersEvent packs(PackType type) { return post(MOD_BUS, new AddPackFindersEvent(type)); }
    public static RegisterColorHandlersEvent.Item colors() { return post(MOD_BUS, new RegisterColorHandlersEvent.Item()); }
    public static CommandDispatcher<CommandSourceStack> commands() { return post(FORGE_BUS, new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher(); }

    public static IFluidHandlerItem fluidHandler(ItemStack stack) {
        return post(FORGE_BUS, new AttachCapabilitiesEvent<>(stack)).values().iterator().next()
                .getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM, null).resolve().orElseThrow();
    }

    static String describe(FluidStack fluid) {
        return ForgeRegistries.FLUIDS.getKey(fluid.getFluid()) + " " + fluid.getAmount() + " mB";
    }

    public static void main(String[] args) {
        load(Path.of(args[0]));
        for (PackType type : PackType.values()) {
            packs(type).forEach(pack -> System.out.println(type + " pack " + pack.id() + ": " + pack.title().text()));
        }
        RegisterColorHandlersEvent.Item colors = colors();
        for (RegistryObject<Item> egg : ModItems.ITEMS.getEntries()) {
            ItemStack stack = new ItemStack(egg.get(), 1);
            IFluidHandlerItem handler = fluidHandler(stack);
            System.out.printf("item %s: tint %08X, holds %s, drained %s, %d left%n", egg.getId(), colors.get(egg.get()).applyAsInt(stack, 0),
                    describe(handler.getFluidInTank(0)), describe(handler.drain(1000, FluidAction.EXECUTE)), stack.m_41613_());
        }
        CommandDispatcher<CommandSourceStack> dispatcher = commands();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                System.out.println("result " + dispatcher.execute(in.nextLine(), new CommandSourceStack(new MinecraftServer(), System.out::println)));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
