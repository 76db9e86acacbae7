// Stand-in for the server; no registry serves it.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
    private final String name;
    private final List<String> permissions;
    private final EntityPlayer handle = new EntityPlayer();

    public CraftPlayer(String name, int ping, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
        handle.ping = ping;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // Unlike Bukkit, only listed names count: no permission defaults, operators or child
        // nodes.
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
