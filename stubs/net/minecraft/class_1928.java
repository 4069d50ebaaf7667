// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.*;

public class class_1928 {
	public static final Map<String, class_4314<?>> TYPES = new HashMap<>();
	/**
	 * Holds only boolean rules, unlike Minecraft's GameRules.
	 */
	public final Map<String, Boolean> values = new HashMap<>();

	public class_1928() {
		TYPES.forEach((name, type) -> values.put(name, type.initial()));
	}

	public boolean method_8355(class_4313<class_4310> key) { return values.get(key.name()); }

	public record class_4313<T>(String name) {}
	public record class_4314<T>(boolean initial) {}
	public static class class_4310 {}
	public enum class_5198 { field_24094 }
}
