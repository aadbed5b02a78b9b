// Bukkit stand-in. Players have no permissions, the console has all.
package org.bukkit.command;

import org.bukkit.entity.Player;

public class CommandSender {
    private final String name;

    public CommandSender(String name) { this.name = name; }
    public String getName() { return name; }
    public void sendMessage(String message) { System.out.println(name + ": " + message); }
    /**
     * Fixed by sender type; Bukkit checks granted permissions.
     */
    public boolean hasPermission(String permission) { return !(this instanceof Player); }
}
