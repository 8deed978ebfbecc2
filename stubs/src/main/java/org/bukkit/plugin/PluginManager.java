/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Runs the @EventHandler methods of the registered listeners that take an event, by priority. */
public class PluginManager {
	private final Server server;
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// Any one-parameter method is taken here and the plugin argument is ignored, while
			// Bukkit rejects a handler whose parameter is not an Event and ties each handler to
			// its plugin.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
		handlers.sort(Comparator.comparing(h -> ((Method) h[1]).getAnnotation(EventHandler.class).priority()));
	}

	public void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
			if (!method.getParameterTypes()[0].isInstance(event)
					|| cancelled && method.getAnnotation(EventHandler.class).ignoreCancelled()) {
				continue;
			}
			try {
				method.invoke(handler[0], event);
			} catch (InvocationTargetException e) {
				server.error("Could not pass " + event.getClass().getSimpleName() + " to " + method, e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
