// Stand-in for Minecraft's CommandSourceStack: the server a command runs on and where its answers go.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final Consumer<String> output;

    public CommandSourceStack(MinecraftServer server, Consumer<String> output) {
        this.server = server;
        this.output = output;
    }

    public MinecraftServer m_81377_() { return server; }
    /**
     * The broadcast flag is ignored here. In Minecraft it also informs operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { output.accept(message.get().text()); }
    public void m_81352_(Component message) { output.accept(message.text()); }
}
