// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 {
	public final String key;
	public final double fallback;

	public class_1320(String key, double fallback) {
		this.key = key;
		this.fallback = fallback;
	}

	/**
	 * Ignores tracked; Minecraft stores it.
	 */
	public class_1320 method_26829(boolean tracked) { return this; }
	public double method_6165(double value) { return value; }
}
