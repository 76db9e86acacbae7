// Stand-in for the server; no registry serves it.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    // plugins/<name>/, set on start
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        return CraftServer.commands.get(name);
    }

    public FileConfiguration getConfig() {
        if(config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration();
        config.defaults.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        File file = new File(dataFolder, "config.yml");
        // An empty file holds no document
        try(Reader in = file.exists() ? new FileReader(file) : new StringReader("")) {
            new Yaml().loadAll(in).forEach(document -> config.values.putAll((Map<String, Object>) document));
        } catch(IOException e) {
            // Bukkit logs a config file it cannot read and goes on; this stub throws.
            throw new UncheckedIOException(e);
        }
    }

    // With copyDefaults, defaults fill the keys the file lacks
    public void saveConfig() {
        Map<String, Object> out = new LinkedHashMap<>();
        if(getConfig().copyDefaults) {
            out.putAll(config.defaults);
        }
        out.putAll(config.values);
        dataFolder.mkdirs();
        try(Writer file = new FileWriter(new File(dataFolder, "config.yml"))) {
            file.write(new Yaml().dumpAsMap(out));
        } catch(IOException e) {
            // Bukkit logs a failed save instead of throwing.
            throw new UncheckedIOException(e);
        }
    }
}
