// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent {
    private final Player player;
    private final Block block;

    public BlockPlaceEvent(Player player, Block block) { this.player = player; this.block = block; }
    public Player getPlayer() { return player; }
    public ItemStack getItemInHand() { return player.getItemInHand(); }
    public Block getBlockPlaced() { return block; }
    /**
     * Only prints here, while Bukkit stores the flag and undoes the placement.
     */
    public void setCancelled(boolean cancel) { System.out.println("Place cancelled: " + cancel); }
}
