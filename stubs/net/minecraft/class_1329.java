// Stand-in for Minecraft's ClampedEntityAttribute.
package net.minecraft;

public class class_1329 extends class_1320 {
	private final double min, max;

	/**
	 * Lacks Minecraft's min, max and fallback checks.
	 */
	public class_1329(String key, double fallback, double min, double max) {
		super(key, fallback);
		this.min = min;
		this.max = max;
	}

	public double method_6165(double value) { return class_3532.method_15350(value, min, max); }
}
