// Stand-in for the CraftBukkit server and its console; no registry serves it.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements CommandSender {
    // Online players by lower-case name; plugin.yml's commands by name and alias
    public static final Map<String, CraftPlayer> players = new HashMap<>();
    public static final Map<String, Command> commands = new HashMap<>();
    public static JavaPlugin plugin;

    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println("[console] " + message);
    }

    public static void start(File pluginsFolder) throws Exception {
        players.clear();
        Map<String, Object> yml = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map>) yml.get("commands")).forEach((name, declared) -> {
            Command command = new Command();
            command.usage = (String) declared.get("usage");
            commands.put(name, command);
            ((List<String>) declared.getOrDefault("aliases", new ArrayList<>())).forEach(alias -> commands.put(alias, command));
        });
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
        plugin.onEnable();
    }

    // Runs a line that README.md tells of
    public static void run(String line) {
        String[] words = line.trim().split(" +");
        int at = words[0].startsWith("/") ? 0 : 1;
        if(words[0].equals("join")) {
            List<String> permissions = Arrays.asList(words).subList(3, words.length);
            players.put(words[1].toLowerCase(), new CraftPlayer(words[1], Integer.parseInt(words[2]), permissions));
        } else if(at < words.length) {
            CommandSender sender = at == 0 ? new CraftServer() : players.get(words[0].toLowerCase());
            String label = words[at].substring(1).toLowerCase();
            Command command = commands.get(label);
            if(command == null) {
                sender.sendMessage("Unknown command.");
            } else if(!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length))) {
                // Bukkit sends each line of the usage separately and nothing when it is empty;
                // this stub sends it whole and needs it set.
                sender.sendMessage(command.usage.replace("<command>", label));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        start(new File("plugins"));
        Scanner in = new Scanner(System.in, "UTF-8");
        while(in.hasNextLine()) {
            run(in.nextLine());
        }
        plugin.onDisable();
    }
}
