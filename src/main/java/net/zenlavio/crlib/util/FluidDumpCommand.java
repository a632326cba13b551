/*
 * Writes the sorted ids of every registered fluid, one per line, into a log file under the server
 * directory. Forge flowing variants and fluids without a key are skipped. It then reports the
 * count to the caller and returns 1. If the write fails, it sends an error message and returns 0.
 */
package net.zenlavio.crlib.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidDumpCommand {

  public static int dump(CommandSourceStack source) {
    Path logFile = source.m_81377_().m_129971_("logs/crlib_fluids_dump.txt").toPath();

    try {
      List<String> lines = ForgeRegistries.FLUIDS.getValues().stream()
              .filter((fluid) -> !(fluid instanceof ForgeFlowingFluid.Flowing))
              .map(ForgeRegistries.FLUIDS::getKey)
              .filter((key) -> key != null)
              .map(ResourceLocation::toString)
              .sorted()
              .toList();
      // Creates the logs folder if needed; each run overwrites the previous dump.
      Files.createDirectories(logFile.getParent());
      Files.write(logFile, lines);
      source.m_288197_(() -> Component.m_237113_("✔ Dumped " + lines.size() + " fluids to logs/crlib_fluids_dump.txt"), false);
      return 1;
    } catch (IOException e) {
      source.m_81352_(Component.m_237113_("✖ Failed to write fluid dump: " + e.getMessage()));
      return 0;
    }
  }
}
