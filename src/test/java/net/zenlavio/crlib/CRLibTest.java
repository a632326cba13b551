/*
 * Loads the mod once through ExampleHost into a temporary game folder seeded with an egg config
 * and existing pack files, then checks the eggs read from the config, generated resources, offered
 * packs, item tints, the egg fluid handler and the fluids dump command. Tests that need another
 * folder switch FMLPaths.GAMEDIR to it through inGameDir, while the registered eggs stay those of
 * the shared config.
 */
package net.zenlavio.crlib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import example.ExampleHost;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.zenlavio.crlib.item.ModItems;
import net.zenlavio.crlib.util.EggData;
import net.zenlavio.crlib.util.GsonEggReader;
import net.zenlavio.crlib.util.UniversalFluidItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The mod keeps static state, so it is loaded once, in one game folder, for all tests.
class CRLibTest {

    @TempDir
    static Path game;

    static void write(Path dir, String file, String text) throws Exception {
        Files.createDirectories(dir.resolve(file).getParent());
        Files.writeString(dir.resolve(file), text);
    }

    static String read(String file) throws Exception {
        return Files.readString(game.resolve(file));
    }

    /** Runs the action with the mod reading and writing another game folder. */
    static <T> T inGameDir(Path dir, Callable<T> action) throws Exception {
        FMLPaths.GAMEDIR.set(dir);
        try {
            // Restored in finally, so a failing action still leaves later tests on the shared
            // folder.
            return action.call();
        } finally {
            FMLPaths.GAMEDIR.set(game);
        }
    }

    /**
     * Set by load to the first registered item, egg_water, which comes first in config order.
     */
    static UniversalFluidItem water;

    @BeforeAll
    static void load() throws Exception {
        // egg_water names a real fluid and a texture; egg_odd names a fluid that no registry
        // holds.
        write(game, "config/crlib/fluid_eggs.json", "[{'id':'egg_water','chickenName':'Water Egg','fluidId':'minecraft:water',"
                + "'texture':'fluid_egg'}, {'id':'egg_odd','chickenName':'Odd Egg','fluidId':'crlib:unknown'}]");
        // An existing model for egg_odd, which generation must leave as it is.
        write(game, "crlib/resources/assets/crlib/models/item/egg_odd.json", "{}");
        // An existing name for egg_water, which generation must keep while it adds the name for
        // egg_odd.
        write(game, "crlib/resources/assets/crlib/lang/en_us.json", "{'item.crlib.egg_water':'Kept'}");
        ExampleHost.load(game);
        water = (UniversalFluidItem) ModItems.ITEMS.getEntries().get(0).get();
    }

    @Test
    void eggsComeFromTheConfig(@TempDir Path fresh) throws Exception {
        // Ids keep config order, and the unknown fluid id gives a fluid keyed minecraft:empty.
        assertEquals(List.of("crlib:egg_water minecraft:water", "crlib:egg_odd minecraft:empty"), ModItems.ITEMS.getEntries().stream()
                .map(entry -> entry.getId() + " " + ForgeRegistries.FLUIDS.getKey(((UniversalFluidItem) entry.get()).getFluid())).toList());

        // A folder with no config gets the defaults written, and later starts read them back.
        List<EggData> defaults = inGameDir(fresh, GsonEggReader::readItemsFromFile);
        assertEquals(List.of("egg_water", "egg_lava"), defaults.stream().map(EggData::getId).toList());
        assertTrue(Files.exists(fresh.resolve("config/crlib/fluid_eggs.json")));
        assertEquals(new Gson().toJson(defaults), new Gson().toJson(inGameDir(fresh, GsonEggReader::readItemsFromFile)));

        write(fresh, "config/crlib/fluid_eggs.json", "[{not json");
        // Unparseable JSON gives an empty list, not an exception.
        assertEquals(List.of(), inGameDir(fresh, GsonEggReader::readItemsFromFile));
    }

    @Test
    void resourcesAreGeneratedKeepingWhatIsThere(@TempDir Path dir) throws Exception {
        // Posting the colour event is how this test gets the pack files written, as it does below
        // for a second folder.
        ExampleHost.colors();
        assertTrue(read("crlib/resources/pack.mcmeta").contains("pack_format"));
        // The model points at the texture named in the config, fluid_egg, under crlib:item/.
        assertTrue(read("crlib/resources/assets/crlib/models/item/egg_water.json").contains("\"crlib:item/fluid_egg\""));
        assertEquals("{}", read("crlib/resources/assets/crlib/models/item/egg_odd.json"));
        Map<?, ?> lang = new Gson().fromJson(read("crlib/resources/assets/crlib/lang/en_us.json"), Map.class);
        // egg_water keeps Kept instead of its chickenName, and egg_odd, which was missing, gets
        // Odd Egg.
        assertEquals(Map.of("item.crlib.egg_water", "Kept", "item.crlib.egg_odd", "Odd Egg"), lang);

        // An empty lang file is filled in.
        write(dir, "config/crlib/fluid_eggs.json", "[{'id':'egg_water','chickenName':'Water Egg','fluidId':'minecraft:water'}]");
        write(dir, "crlib/resources/assets/crlib/lang/en_us.json", "");
        inGameDir(dir, ExampleHost::colors);
        assertTrue(Files.readString(dir.resolve("crlib/resources/assets/crlib/lang/en_us.json")).contains("Water Egg"));
    }

    @Test
    void generatedFolderIsOfferedForDataAndResources() {
        // Exactly one data pack is offered, placed at the top.
        assertEquals(List.of("crlib_generated_data SERVER_DATA TOP"), ExampleHost.packs(PackType.SERVER_DATA).stream()
                .map(pack -> pack.id() + " " + pack.type() + " " + pack.position()).toList());
        assertEquals(List.of("CLIENT_RESOURCES " + game.resolve("crlib/resources")), ExampleHost.packs(PackType.CLIENT_RESOURCES)
                .stream().map(pack -> pack.type() + " " + pack.resources().root()).toList());
    }

    @Test
    void tintsFollowTheConfiguredRule(@TempDir Path dir) throws Exception {
        // Water's base tint is 0xFF3F76E4: 63, 118, 228.
        Map<String, Integer> tints = Map.of(
                "'colorMode':'OVERRIDE','r':120,'g':180,'b':255", 0xFF78B4FF,
                "'colorMode':'OVERRIDE','g':0", 0xFF3F00E4,
                "'colorMode':'ADD','r':200,'g':10,'b':-28", 0xFFFF80C8,
                "'colorMode':'MULTIPLY','rMul':2,'gMul':1.5,'bMul':0.5", 0xFF7EB172,
                "'rMul':2", 0xFF7E76E4);
        ItemStack stack = new ItemStack(water, 1);
        // From the base 63, 118, 228: OVERRIDE replaces only the channels given (g 0 gives
        // 3F00E4); ADD clamps, so 63+200 gives 255 = FF, 118+10 = 128 = 80 and 228-28 = 200 = C8;
        // MULTIPLY gives 126, 177, 114 = 7E B1 72; and rMul alone, with no colorMode, still
        // doubles red.
        for (Map.Entry<String, Integer> rule : tints.entrySet()) {
            write(dir, "config/crlib/fluid_eggs.json", "[{'id':'egg_water','fluidId':'minecraft:water'," + rule.getKey() + "}]");
            // colors() is posted again inside dir, so the tint comes from that folder's config and
            // not from the one loaded at start.
            int tint = inGameDir(dir, () -> ExampleHost.colors().get(water).applyAsInt(stack, 0));
            assertEquals(rule.getValue(), tint, rule.getKey());
        }
        ItemStack stone = new ItemStack(new Item(new Item.Properties()), 1);
        // A stack of any other item gets -1, which is 0xFFFFFFFF.
        assertEquals(-1, ExampleHost.colors().get(water).applyAsInt(stone, 0));
    }

    @Test
    void eggGivesItsFluidOnce() {
        ItemStack stack = new ItemStack(water, 1);
        FluidStack full = new FluidStack(water.getFluid(), 1000);
        IFluidHandlerItem handler = ExampleHost.fluidHandler(stack);
        assertEquals(1000, handler.getFluidInTank(0).getAmount());
        assertEquals(0, handler.fill(full, FluidAction.EXECUTE));
        // 999 mB is less than the whole 1000, so nothing is drained and no egg is used.
        assertTrue(handler.drain(999, FluidAction.EXECUTE).isEmpty());
        assertSame(full.getFluid(), handler.drain(1000, FluidAction.SIMULATE).getFluid());
        assertEquals(1, stack.m_41613_());

        // Draining by a FluidStack of the same fluid executes, using up the single egg.
        assertEquals(1000, handler.drain(full, FluidAction.EXECUTE).getAmount());
        assertTrue(stack.m_41619_());
        // Once the stack is empty the tank reads empty, so nothing more drains.
        assertTrue(handler.drain(1000, FluidAction.EXECUTE).isEmpty());
    }

    @Test
    void dumpWritesSortedSourceFluids(@TempDir Path blocked) throws Exception {
        // Added to show that flowing Forge fluids are left out, while the vanilla flowing ones
        // still appear in the dump.
        ForgeRegistries.FLUIDS.register("crlib:test_flowing", new ForgeFlowingFluid.Flowing());
        CommandDispatcher<CommandSourceStack> dispatcher = ExampleHost.commands();
        List<String> answers = new ArrayList<>();
        // Every message sent to this source is collected in answers, in order.
        CommandSourceStack console = new CommandSourceStack(new MinecraftServer(), answers::add);

        assertEquals(1, dispatcher.execute("crlib fluids dump", console));
        // Ids are sorted as strings, one per line, each followed by a newline.
        assertEquals("minecraft:empty\nminecraft:flowing_lava\nminecraft:flowing_water\nminecraft:lava\nminecraft:water\n",
                read("logs/crlib_fluids_dump.txt"));
        assertTrue(answers.get(0).contains("Dumped 5 fluids"), answers.get(0));

        // A file named logs stands where the folder would be made.
        write(blocked, "logs", "");
        // The folder cannot be made, so the command returns 0 and reports the failure as the
        // second answer.
        assertEquals(0, inGameDir(blocked, () -> dispatcher.execute("crlib fluids dump", console)));
        assertTrue(answers.get(1).contains("Failed to write fluid dump"), answers.get(1));
    }
}
