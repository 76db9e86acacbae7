/*
 * Shows a player their own ping by filling {PING} in the "my-ping-format" template. It uses the
 * same internal handle and colour bands as the other player's ping check.
 */
package com.sollavex.wimp.commands;

import com.sollavex.wimp.WIMP;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {
    private WIMP plugin;
    public Ping(WIMP plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-players get false, so Bukkit prints the usage text.
        if(!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;
        int ping = ((CraftPlayer) p).getHandle().ping;
        // The template is fetched on each call, so a config reload applies at once.
        String format = plugin.getConfig().getString("my-ping-format");
        // A ping of 101 falls through to dark red, giving "&4101ms".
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
        return true;
    }
}
