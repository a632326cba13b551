// Stand-in for Brigadier's literal node: the command lines that start at it, and what each runs.
package com.mojang.brigadier.builder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

import com.mojang.brigadier.context.CommandContext;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private final Map<String, ToIntFunction<CommandContext<S>>> lines = new HashMap<>();

    public LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        child.lines.forEach((line, command) -> lines.put((child.literal + " " + line).trim(), command));
        return this;
    }

    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        lines.put("", command);
        return this;
    }

    /**
     * Brigadier's builder has no such lookup; here the whole line must match, with literals joined
     * by single spaces.
     */
    public ToIntFunction<CommandContext<S>> command(String line) { return lines.get(line); }
}
