// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only five of Bukkit's colours and formats are defined here.
     */
    GOLD('6'), GREEN('a'), RED('c'), BOLD('l'), GRAY('7');

    private final char code;

    ChatColor(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
    public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll("(?i)\\Q" + alt + "\\E([0-9a-fk-or])", "\u00a7$1"); }
}
