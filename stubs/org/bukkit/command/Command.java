// Stand-in for the server; no registry serves it.
package org.bukkit.command;

public class Command {
    public String usage;
    public CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
