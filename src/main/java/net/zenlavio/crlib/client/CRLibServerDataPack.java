/*
 * Registers the crlib/resources folder under the game directory as a pack source whenever pack
 * finders are gathered. The pack id and title depend on whether the event is for server data or
 * client resources. The pack is placed at the top of the pack list.
 */
package net.zenlavio.crlib.client;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(modid = "crlib", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CRLibServerDataPack {
    @SubscribeEvent
    public static void addServerDataPack(AddPackFindersEvent event) {
        // Pack finders fire for both client resources and server data; the folder is offered to
        // both, as the client needs its generated models and names.
        boolean data = event.getPackType() == PackType.SERVER_DATA;

        // Same folder that EggModelGenerator and GeneratedPackBootstrap write into; the three
        // paths must stay in sync.
        Path root = FMLPaths.GAMEDIR.get().resolve("crlib/resources");

        event.addRepositorySource(consumer -> {
            Pack pack = Pack.m_245429_(
                    data ? "crlib_generated_data" : "crlib_generated_resources",
                    Component.m_237113_(data ? "CRLib Generated Data" : "CRLib Generated Resources"),
                    true,
                    id -> new PathPackResources(id, root, true),
                    event.getPackType(),
                    Pack.Position.TOP,
                    PackSource.f_10528_
            );

            // A null result from the pack factory is skipped rather than handed to the consumer.
            if (pack != null) {
                consumer.accept(pack);
            }
        });
    }
}
