// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final Event END_CLIENT_TICK = new Event();

	public interface EndTick {
		void onEndTick(class_310 client);
	}

	/**
	 * Unlike Fabric API's Event, this one has no listener phases.
	 */
	public static class Event {
		private final List<EndTick> listeners = new ArrayList<>();

		public void register(EndTick listener) {
			listeners.add(listener);
		}

		public EndTick invoker() {
			return client -> listeners.forEach(listener -> listener.onEndTick(client));
		}
	}
}
