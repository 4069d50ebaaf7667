// Stand-in for Better Combat's weapon registry.
package net.bettercombat.logic;

import java.util.*;

import net.bettercombat.api.WeaponAttributes;
import net.minecraft.class_1799;

public class WeaponRegistry {
	public static final Map<String, WeaponAttributes> ATTRIBUTES = new HashMap<>();

	public static WeaponAttributes getAttributes(class_1799 stack) { return ATTRIBUTES.get(stack.item()); }
}
