/*
 * Lets a permitted player see another online player's ping, formatted through a configurable
 * template. Checks run in order: sender type, own permission, argument present, target online,
 * target exemption. Latency comes from the server's internal player handle.
 */
package com.sollavex.wimp.commands;

import com.sollavex.wimp.WIMP;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CheckPing implements CommandExecutor {
    private WIMP plugin;
    public CheckPing(WIMP plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false makes Bukkit show the command's usage message to console and other
        // non-player senders.
        if(!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;
        if(!p.hasPermission("wimp.viewother")) {
            p.sendMessage(plugin.color("&cYou do not have enough permissions to execute this command!"));
            return true;
        }
        if(args.length == 0) {
            p.sendMessage(plugin.color("&cUsage: /cp <username>"));
            return true;
        }
        // Only a full current name matches; partial names give null.
        Player target = Bukkit.getPlayerExact(args[0]);
        if(target == null) {
            p.sendMessage(plugin.color("&cTarget not found, check if name is a nickname!"));
            return true;
        }
        // Casting to CraftPlayer ties this to the v1_8_R3 server internals.
        int ping = ((CraftPlayer) target).getHandle().ping;
        String targetName;
        // The setting is compared as text, so only "true" in any letter case turns on the gold
        // underlined name, which then resets to gray for the rest of the message.
        if(plugin.getConfig().getString("highlightplayernames").equalsIgnoreCase("true")) {
            targetName = "&6&n" + target.getName() + "&7";
        } else {
            targetName = target.getName();
        }

        // Exempt targets get a refusal instead of their ping, even though it was already read.
        if(target.hasPermission("checkping.exempt")) {
            p.sendMessage(plugin.color("&cYou cannot check this players ping!"));
        } else {
            String format = plugin.getConfig().getString("check-ping-format");
            format = format.replace("{TARGET}", targetName);
            // Colour bands: up to 40 green, 41–60 yellow, 61–100 red, above 100 dark red; 55
            // becomes "&e55ms".
            if(ping <= 40) {
                format = format.replace("{PING}", "&a"+ping+"ms");
            } else if(ping <= 60) {
                format = format.replace("{PING}", "&e"+ping+"ms");
            } else if(ping <= 100) {
                format = format.replace("{PING}", "&c"+ping+"ms");
            } else {
                format = format.replace("{PING}", "&4"+ping+"ms");
            }
            p.sendMessage(plugin.color(format));
        }
        return true;
    }
}
