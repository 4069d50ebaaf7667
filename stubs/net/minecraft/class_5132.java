// Stand-in for Minecraft's DefaultAttributeContainer, also an entity's attribute container.
package net.minecraft;

import java.util.*;

public class class_5132 {
	public final Map<class_1320, Double> base = new HashMap<>();

	public double method_26852(class_1320 attribute) {
		if (!base.containsKey(attribute)) throw new IllegalArgumentException("Can't find attribute " + attribute.key);
		// Applies no modifiers, unlike Minecraft; only clamps the base.
		return attribute.method_6165(base.get(attribute));
	}

	public static class class_5133 extends class_5132 {
		public class_5133 method_26867(class_1320 attribute) {
			base.put(attribute, attribute.fallback);
			return this;
		}
	}
}
