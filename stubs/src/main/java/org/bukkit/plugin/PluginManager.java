/*
 * Runs only public handlers, in registration order; Bukkit also registers non-public declared
 * handlers and orders them by priority.
 */
package org.bukkit.plugin;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Stand-in for the Bukkit API's PluginManager: it registers listeners' event handlers and calls
 * each handler whose event type matches. As on a real server, an exception thrown by one handler
 * is logged and the other handlers still run.
 */
public class PluginManager {
    private final PrintStream out;
    private final List<Handler> handlers = new ArrayList<>();

    public PluginManager(PrintStream out) {
        this.out = out;
    }

    /**
     * Any plugin is accepted here; Bukkit throws IllegalPluginAccessException for a disabled one.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                handlers.add(new Handler(listener, method, plugin));
            }
        }
    }

    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (!handler.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException e) {
                out.println("Could not pass event " + event.getClass().getSimpleName() + " to " + handler.plugin.getName());
                e.getCause().printStackTrace(out);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Handler {
        final Listener listener;
        final Method method;
        final Plugin plugin;

        Handler(Listener listener, Method method, Plugin plugin) {
            this.listener = listener;
            this.method = method;
            this.plugin = plugin;
        }
    }
}
