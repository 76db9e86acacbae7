/*
 * Reloads the config from disk for any sender with the wimp.reload permission, console included,
 * and reports the outcome in colour.
 */
package com.sollavex.wimp.commands;

import com.sollavex.wimp.WIMP;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WR implements CommandExecutor {
    private WIMP plugin;
    public WR(WIMP plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender.hasPermission("wimp.reload")) {
            // The ping commands read keys from getConfig on each call, so they see the new values
            // at once.
            plugin.reloadConfig();
            sender.sendMessage(plugin.color("&aConfiguration file has been successfully reloaded!"));
        } else {
            sender.sendMessage(plugin.color("&cYou do not have enough permissions to execute this command!"));
        }
        // Always true, so the usage message is never shown.
        return true;
    }
}
