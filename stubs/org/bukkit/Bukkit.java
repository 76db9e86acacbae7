// Stand-in for the server; no registry serves it.
package org.bukkit;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

public class Bukkit {
    public static Player getPlayerExact(String name) {
        return CraftServer.players.get(name.toLowerCase());
    }
}
