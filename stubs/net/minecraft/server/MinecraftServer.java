// Stand-in for Minecraft's dedicated server, run from an operator's console.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;

import net.bettercombat.api.WeaponAttributes;
import net.bettercombat.logic.WeaponRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final class_3218 overworld = new class_3218();
	private final class_3222 player = new class_3222(overworld, new class_243(0, 0, 0));
	private final class_1297 target = new class_1297(overworld, new class_243(0, 0, 3));

	public class_3218 method_30002() { return overworld; }

	void execute(String command) {
		// Commands take no target, unlike Minecraft's attribute command, which also needs base
		// set.
		String[] words = command.trim().split("\\s+");
		String value = words.length > 2 ? words[2] : null;
		try {
			switch (words[0]) {
				case "gamerule" -> {
					Map<String, Boolean> rules = overworld.method_8450().values;
					if (!rules.containsKey(words[1])) throw new IllegalArgumentException("Unknown game rule");
					if (value != null) rules.put(words[1], Boolean.parseBoolean(value));
					System.out.println("gamerule " + words[1] + " = " + rules.get(words[1]));
				}
				case "attribute" -> {
					class_1320 attribute = Objects.requireNonNull(class_7923.field_41190.entries.get(words[1]), "Unknown attribute");
					player.method_6127().method_26852(attribute);
					if (value != null) player.method_6127().base.put(attribute, Double.parseDouble(value));
					System.out.println("attribute " + words[1] + " = " + player.method_6127().method_26852(attribute));
				}
				case "look" -> {
					player.yaw = Float.parseFloat(words[1]);
					player.pitch = Float.parseFloat(value);
				}
				case "hold" -> {
					player.mainHand = new class_1799(words[1]);
					if (value != null) WeaponRegistry.ATTRIBUTES.put(words[1], new WeaponAttributes(Double.parseDouble(value)));
				}
				case "attack" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) player.method_7324(target);
				}
				default -> throw new IllegalArgumentException(command);
			}
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
		}
		// Fires one tick after each command, even a failed one; Minecraft ticks on a clock, twenty
		// times a second.
		ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
	}

	// Runs each argument as a command, or else each line of standard input.
	public static void run(String[] commands) {
		MinecraftServer server = new MinecraftServer();
		server.overworld.players.add(server.player);
		server.target.box = new class_238(new double[] {-0.3, 0, 2.7}, new double[] {0.3, 1.95, 3.3});
		if (commands.length > 0) for (String command : commands) server.execute(command);
		else new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::execute);
	}
}
