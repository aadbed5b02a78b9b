/*
 * Gives admins a named redstone-torch item by command and turns a right-click with it into console
 * commands that stop and start supplycrates. onEnable registers the plugin as its own listener,
 * and both handlers depend on that. The two handlers recognise the item only by the exact red,
 * bold display name that onCommand gives it, so changing that text or styling in one place breaks
 * detection in the others. Placing the item is blocked, and using it takes one from the hand
 * before the console commands run.
 */
package me.evtatra.envoysummon;

import java.util.Arrays;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {

    public final Logger logger = this.getLogger();

    @Override
    public void onEnable() {
        // Registering this same instance as the listener is what makes onBlockPlace and
        // onPlayerInteract fire; without it the item does nothing.
        getServer().getPluginManager().registerEvents(this, this);
        logger.info("# Plugin successfully enabled!");
        logger.info("# Envoy Summon v1.0 coded by SampleAuthor!");
        logger.info("# Check out my spigot! https://author.example/");

    }

    @Override
    public void onDisable() {
        logger.info("# Plugin successfully disabled!");
        logger.info("# Envoy Summon v1.0 coded by SampleAuthor!");
        logger.info("# Check out my spigot! https://author.example/");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        //Help Command
        if (args.length == 0 && cmd.getName().equalsIgnoreCase("envoysummon")) {
            sender.sendMessage(ChatColor.GOLD + "----------------- Envoy Summon Help ---------------");
            sender.sendMessage(ChatColor.GOLD + "Type /envoysummon give to get a Envoy Summon!");
            sender.sendMessage(ChatColor.GOLD + "Envoy Summon made by SampleAuthor.");
            sender.sendMessage(ChatColor.GOLD + "-------------------------------------------------");
        }



        //Envoy Summon Give Command
        if(args.length == 2 && (cmd.getName().equalsIgnoreCase("envoysummon") || cmd.getName().equalsIgnoreCase("es"))) {
            // The sender needs the es.admin permission and "give" as the first argument; any other
            // two-argument call does nothing and still returns true.
            if (sender.hasPermission("es.admin") && args[0].equalsIgnoreCase("give")){
                Player player = Bukkit.getPlayer(args[1]);
                if (player != null){
                    ItemStack item = new ItemStack(Material.REDSTONE_TORCH_ON, 1);
                    ItemMeta itemmeta = item.getItemMeta();
                    itemmeta.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Envoy Summon");
                    itemmeta.setLore(Arrays.asList(ChatColor.GRAY + "Right-click in hand to summon an envoy!"));
                    item.setItemMeta(itemmeta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0[&6Envoy Summon&0]&c> &rYou have received an Envoy Summon!"));
                    sender.sendMessage(ChatColor.GREEN + "Successfully gave an Envoy Summon to " + player.getName());
                }else {
                    // This branch runs when Bukkit.getPlayer finds no online player matching
                    // args[1], so a typo or an offline name gets the usage line.
                    sender.sendMessage(ChatColor.RED + "Usage: /es give <player>");

                }
            }
            return true;

        }
        // Every path returns true, so Bukkit never prints the command's usage text itself.
        return true;
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent e){
        Player player = e.getPlayer();
        ItemStack placed = e.getItemInHand();

        // The full coloured name is compared, meaning the red and bold codes followed by the text,
        // so an item with the same plain text in other colours is not matched.
        if (placed != null && placed.hasItemMeta() && (ChatColor.RED + "" + ChatColor.BOLD + "Envoy Summon").equals(placed.getItemMeta().getDisplayName())) {
            e.setCancelled(true);
            // The placed block is also set to air, so no torch is left in the world.
            e.getBlockPlaced().setType(Material.AIR);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0[&cEnvoySummon&0]&c> &rYou can't place down Envoy Summon!"));

        }
    }



    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e){
        Player player = e.getPlayer();
        ItemStack hand = player.getItemInHand();


        if ((e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && e.getItem() != null && e.getItem().hasItemMeta() && (ChatColor.RED + "" + ChatColor.BOLD + "Envoy Summon").equals(e.getItem().getItemMeta().getDisplayName())) {


            // firstEmpty() is -1 when the inventory has no free slot
            if (hand.getAmount() > 1 && player.getInventory().firstEmpty() >= 0) {
                // A stack of 3 drops to 2 here; a single item is instead cleared from the hand in
                // the branch below.
                hand.setAmount(hand.getAmount() - 1);

            }else if (player.getInventory().firstEmpty() >= 0){
                if (hand.getAmount() == 1){
                    player.setItemInHand(null);
                }
            }else {
                // With no free inventory slot nothing is consumed, and the return skips the
                // console commands and the broadcast.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&0[&cEnvoy Summon&0]&c> Inventory full!"));
                return;

            }

            // Both commands run as the console sender, stop first and then start, so the player's
            // own permissions don't matter.
            getServer().dispatchCommand(getServer().getConsoleSender(), "supplycrates stop");
            getServer().dispatchCommand(getServer().getConsoleSender(), "supplycrates start");
            // The announcement goes to every online player, not just the one who used the item.
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&0[&cEnvoySummon&0]&c>&a " + player.getName() + " &chas just summoned an envoy!"));



        }
    }


}
