package org.bukkit.scheduler;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's BukkitScheduler: the server's clock, counted in ticks, and the
 * tasks that wait for it.
 */
public class BukkitScheduler {
    private final PrintStream out;
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitScheduler(PrintStream out) {
        this.out = out;
    }

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(plugin, task, currentTick + Math.max(1, delay)));
    }

    /**
     * One tick of the clock: runs the tasks that fall due, in the order they were scheduled.
     */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.due <= currentTick) {
                tasks.remove(task);
                try {
                    task.task.run();
                } catch (RuntimeException e) {
                    out.println("Plugin " + task.plugin.getName() + " generated an exception while executing task");
                    e.printStackTrace(out);
                }
            }
        }
    }

    private static final class Task {
        final Plugin plugin;
        final Runnable task;
        final long due;

        Task(Plugin plugin, Runnable task, long due) {
            this.plugin = plugin;
            this.task = task;
            this.due = due;
        }
    }
}
