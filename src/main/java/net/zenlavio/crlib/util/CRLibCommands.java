/*
 * Registers the command path crlib fluids dump. Running it calls FluidDumpCommand.dump on the
 * caller's source and returns its result as the command result: 1 on success, 0 when the write
 * fails.
 */
package net.zenlavio.crlib.util;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class CRLibCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("crlib")
                        .then(Commands.m_82127_("fluids")
                                .then(Commands.m_82127_("dump")
                                        .executes((ctx) -> FluidDumpCommand.dump(ctx.getSource()))
                                )
                        )
        );
    }
}
