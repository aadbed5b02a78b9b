// Bukkit stand-in. It plays the server, its plugin manager and the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static final Map<String, Player> players = new HashMap<>();
    static final List<Listener> listeners = new ArrayList<>();
    static final CommandSender console = new CommandSender("CONSOLE");
    static final Properties yml = new Properties();
    static JavaPlugin plugin;

    /**
     * Exact, case-sensitive lookup in this stub, while Bukkit's getPlayer also matches a unique
     * name prefix, ignoring case.
     */
    public static Player getPlayer(String name) { return players.get(name); }
    public static void broadcastMessage(String message) { players.values().forEach(p -> p.sendMessage(message)); }
    public Bukkit getPluginManager() { return this; }
    /**
     * The plugin argument is ignored here, while Bukkit records it as the listener's owner.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public CommandSender getConsoleSender() { return console; }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] w = line.split(" ");
        if ("".equals(yml.getProperty(w[0]))) plugin.onCommand(sender, () -> w[0], w[0], Arrays.copyOfRange(w, 1, w.length));
        else sender.sendMessage("Unknown command: /" + line);
    }

    static void call(Object event) throws Exception {
        for (Listener l : listeners) for (Method m : l.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
    }

    public static void main(String[] names) throws Exception {
        for (String n : names) players.put(n, new Player(n));
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().split(" ", 2);
            CommandSender s = w[0].equals("console") ? console : players.get(w[0]);
            if (w[1].startsWith("/")) new Bukkit().dispatchCommand(s, w[1].substring(1));
            else if (w[1].equals("place")) call(new BlockPlaceEvent((Player) s, t -> System.out.println("Block set to " + t)));
            else call(new PlayerInteractEvent((Player) s, Action.valueOf(w[1])));
        }
        plugin.onDisable();
    }
}
