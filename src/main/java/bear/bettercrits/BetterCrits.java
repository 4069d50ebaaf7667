/*
 * Common entry point. On load it registers the five crit attributes and then the three game rules.
 * While DEBUG_MODE is on, it also hooks DebugManager.tick onto the end of every server tick.
 */
package bear.bettercrits;

import bear.bettercrits.cores.BetterCritsAttributes;
import bear.bettercrits.cores.BetterCritsGameRules;
import bear.bettercrits.managers.DebugManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterCrits implements ModInitializer {
	public static final String MOD_ID = "better-crits";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static final boolean DEBUG_MODE = true;

	@Override
	public void onInitialize() {
		BetterCritsAttributes.init();
		BetterCritsGameRules.init();
		if (DEBUG_MODE) ServerTickEvents.END_SERVER_TICK.register(DebugManager::tick);
	}

	/**
	 * Builds a class_2960 from MOD_ID and the given name; attribute keys and game rule names are
	 * all made through it.
	 */
	public static class_2960 id(String name) {
		return new class_2960(MOD_ID, name);
	}
}
