/*
 * Loads the egg list from config/crlib/fluid_eggs.json under the game directory. A missing file
 * yields two defaults, water and lava eggs, which are passed to GsonEggWriter.writeItemsToFile. A
 * null parse gives an empty list, and any read or parse error is printed and also gives an empty
 * list.
 */
package net.zenlavio.crlib.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

public class GsonEggReader {

	public static List<EggData> readItemsFromFile() {

		Gson gson = new Gson();

		String path = FMLPaths.GAMEDIR.get() + "/config/crlib/fluid_eggs.json";
		File file = new File(path);

		if (!file.exists()) {

			List<EggData> defaults = new ArrayList<>();

			defaults.add(new EggData(
					"Water Egg",
					"egg_water",
					"fluid_egg",
					"minecraft:water",
					"OVERRIDE",
					120, 180, 255,
					null, null, null
			));

			defaults.add(new EggData(
					"Lava Egg",
					"egg_lava",
					"fluid_egg",
					"minecraft:lava",
					"OVERRIDE",
					255, 110, 20,
					null, null, null
			));

			GsonEggWriter.writeItemsToFile(defaults);
			return defaults;
		}

		try (FileReader reader = new FileReader(file)) {

			Type type = new TypeToken<List<EggData>>() {}.getType();

			List<EggData> data = gson.fromJson(reader, type);

			// An empty file parses to null. List.of() is immutable, so callers must not add to the
			// result.
			return data != null ? data : List.of();

		} catch (Exception e) {
			e.printStackTrace();
			return List.of();
		}
	}
}
