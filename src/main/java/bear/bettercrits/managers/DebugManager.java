/*
 * Runs at the end of each server tick. If either debug string is set, their concatenation goes to
 * every player in method_30002's player list. Both strings are then cleared, so text shows for one
 * tick only.
 */
package bear.bettercrits.managers;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class DebugManager {
	public static String debugText1 = "";
	public static String debugText2 = "";
	public static void tick(MinecraftServer server) {
		if (!(debugText1.isEmpty() && debugText2.isEmpty())) {
			List<class_3222> players = server.method_30002().method_18456();
			for (class_3222 player : players) {
				player.method_7353(class_2561.method_43470(debugText1 + debugText2), true);
			}
		}
		debugText1 = "";
		debugText2 = "";
	}
}
