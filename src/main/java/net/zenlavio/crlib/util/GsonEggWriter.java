package net.zenlavio.crlib.util;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

public class GsonEggWriter {

	/**
	 * Writes the eggs where GsonEggReader reads them; a failure is only printed, as in the reader.
	 */
	public static void writeItemsToFile(List<EggData> eggs) {

		File file = new File(FMLPaths.GAMEDIR.get() + "/config/crlib/fluid_eggs.json");
		// On a first start this makes config/crlib. Its result is ignored, so a folder that cannot
		// be made shows up as the writer's exception.
		file.getParentFile().mkdirs();

		try (FileWriter writer = new FileWriter(file)) {
			new GsonBuilder().setPrettyPrinting().create().toJson(eggs, writer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
