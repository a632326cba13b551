/*
 * Writes item model files and English names for configured eggs into the generated pack folder,
 * creating folders and a pack.mcmeta when absent. Existing model files and lang keys are left as
 * they are, so only new eggs add files and keys. The lang file is read, merged and rewritten as a
 * whole. Any IO failure is printed and stops the rest of the run, including the lang write.
 */
package net.zenlavio.crlib.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.crlib.util.EggData;

public class EggModelGenerator {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void generateModels(List<EggData> eggs) {

        Path root = FMLPaths.GAMEDIR.get().resolve("crlib/resources");

        Path modelDir = root.resolve("assets/crlib/models/item");
        Path langDir = root.resolve("assets/crlib/lang");
        Path langFile = langDir.resolve("en_us.json");
        Path packMeta = root.resolve("pack.mcmeta");

        try {
            Files.createDirectories(modelDir);
            Files.createDirectories(langDir);
            // Written only when missing, so a hand-edited pack.mcmeta is kept;
            // GeneratedPackBootstrap writes the same text.
            if (!Files.exists(packMeta)) {
                Files.writeString(packMeta, """
                {
                  "pack": {
                    "pack_format": 15,
                    "description": "CRLib Generated Resources"
                  }
                }
                """);
            }
            JsonObject langJson = new JsonObject();

            if (Files.exists(langFile)) {
                // Existing lang keys are kept, so names changed in the config do not replace names
                // already written. An empty file parses to null and keeps the new object.
                langJson = Objects.requireNonNullElse(GSON.fromJson(Files.readString(langFile), JsonObject.class), langJson);
            }

            for (EggData egg : eggs) {

                // ===== MODEL JSON =====
                Path model = modelDir.resolve(egg.getId() + ".json");

                // A model whose file exists is never rewritten, so changing an egg's texture in
                // config has no effect until that file is deleted.
                if (!Files.exists(model)) {

                    // The texture fills crlib:item/<texture>; for example, texture fluid_egg gives
                    // layer0 crlib:item/fluid_egg.
                    String json = """
                            {
                              "parent": "minecraft:item/generated",
                              "textures": {
                                "layer0": "crlib:item/%s"
                              }
                            }
                            """.formatted(egg.getTexture());

                    Files.writeString(model, json);
                }

                // ===== LANG KEY =====
                String langKey = "item.crlib." + egg.getId();

                if (!langJson.has(langKey)) {
                    langJson.addProperty(langKey, egg.getChickenName());
                }
            }

            // Written even when nothing was added, which also reformats the file through pretty
            // printing.
            Files.writeString(langFile, GSON.toJson(langJson));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
