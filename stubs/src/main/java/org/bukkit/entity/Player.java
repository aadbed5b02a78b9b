// Bukkit stand-in. A player is its own 36-slot inventory; slot 0 is the hand.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private final ItemStack[] slots = new ItemStack[36];

    public Player(String name) { super(name); }
    public Player getInventory() { return this; }
    public int firstEmpty() { return Arrays.asList(slots).indexOf(null); }
    /**
     * Full inventory drops the item; Bukkit returns leftovers.
     */
    public void addItem(ItemStack item) { if (firstEmpty() >= 0) slots[firstEmpty()] = item; }
    public ItemStack getItemInHand() { return slots[0]; }
    public void setItemInHand(ItemStack item) { slots[0] = item; }
}
