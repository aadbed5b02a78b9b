// Bukkit stand-in.
package org.bukkit;

public enum Material { REDSTONE_TORCH_ON, AIR }
