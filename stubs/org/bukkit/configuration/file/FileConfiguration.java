// Stand-in for the server; no registry serves it.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    // The file's values, over the defaults
    public final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    public boolean copyDefaults;

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public String getString(String path) {
        return Objects.toString(values.containsKey(path) ? values.get(path) : defaults.get(path), null);
    }
}
