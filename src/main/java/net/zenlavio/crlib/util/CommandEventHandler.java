/*
 * Hooks CRLibCommands onto the Forge event bus, so the crlib commands are added each time
 * RegisterCommandsEvent fires.
 */
package net.zenlavio.crlib.util;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "crlib")
public class CommandEventHandler {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CRLibCommands.register(event.getDispatcher());
    }
}
