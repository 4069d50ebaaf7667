// Stand-in for Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

/**
 * A plain list; Fabric's Event offers invoker() instead.
 */
public final class ServerTickEvents {
	public static final Event<Consumer<MinecraftServer>> END_SERVER_TICK = new Event<>();

	public static class Event<T> extends ArrayList<T> {
		public void register(T listener) { add(listener); }
	}
}
