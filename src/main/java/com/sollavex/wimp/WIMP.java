/*
 * Bukkit plugin entry point that binds three command names to their executors and keeps the config
 * file on disk in step with the bundled defaults. Each executor keeps this instance to read config
 * values and to colour messages.
 */
package com.sollavex.wimp;

import com.sollavex.wimp.commands.CheckPing;
import com.sollavex.wimp.commands.Ping;
import com.sollavex.wimp.commands.WR;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class WIMP extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("myping").setExecutor(new Ping(this));
        getCommand("checkping").setExecutor(new CheckPing(this));
        getCommand("wr").setExecutor(new WR(this));

        // Keys missing from the on-disk config are filled from the defaults before saving, so
        // later getString calls find them.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
    }

    @Override
    public void onDisable() {
        // Keeps edits made on disk
        reloadConfig();
        saveConfig();
    }

    public String color(String message) {
        // Turns '&' codes into Minecraft colour codes, so "&cHi" shows "Hi" in red.
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
