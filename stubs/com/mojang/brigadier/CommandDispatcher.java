// Stand-in for Brigadier's CommandDispatcher: runs registered literal commands, a line at a time.
package com.mojang.brigadier;

import java.util.function.ToIntFunction;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /** Throws IllegalArgumentException where no command takes the line. */
    public int execute(String line, S source) {
        ToIntFunction<CommandContext<S>> command = root.command(line.trim());
        // Brigadier throws CommandSyntaxException for an unknown command. This stub throws
        // IllegalArgumentException.
        if (command == null) throw new IllegalArgumentException("Unknown command");
        return command.applyAsInt(new CommandContext<>(source));
    }
}
