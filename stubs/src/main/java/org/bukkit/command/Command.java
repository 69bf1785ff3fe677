package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's Command: a command that plugin.yml declares, handed to onCommand.
 */
public class Command {
}
