/*
 * Creates three boolean game rules that switch CritManager's crosshair check and its aim-based
 * chance and power scaling. Registration happens while the static fields initialize, through
 * register.
 */
package bear.bettercrits.cores;

import bear.bettercrits.BetterCrits;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class BetterCritsGameRules {
	public static final class_1928.class_4313<class_1928.class_4310> REQUIRE_CROSSHAIR_FOR_CRIT = register(
			"require_crosshair_for_crit",
			class_1928.class_5198.field_24094,
			true
	);
	public static final class_1928.class_4313<class_1928.class_4310> USE_AIM_FOR_CRIT_CHANCE_MULTIPLIER = register(
			"use_aim_for_crit_chance_multiplier",
			class_1928.class_5198.field_24094,
			true
	);
	/**
	 * Off by default, so getCritPower returns the plain CRIT_POWER value unless this rule is
	 * enabled.
	 */
	public static final class_1928.class_4313<class_1928.class_4310> USE_AIM_FOR_CRIT_POWER_MULTIPLIER = register(
			"use_aim_for_crit_power_multiplier",
			class_1928.class_5198.field_24094,
			false
	);

	/**
	 * Registers under the string form of BetterCrits.id(name) as a boolean rule with the given
	 * default; every rule here uses field_24094.
	 */
	private static class_1928.class_4313<class_1928.class_4310> register(String name, class_1928.class_5198 category, boolean defaultValue) {
		return GameRuleRegistry.register(
				BetterCrits.id(name).toString(),
				category,
				GameRuleFactory.createBooleanRule(defaultValue)
		);
	}

	/**
	 * Has no body; calling it loads the class, which runs the field initializers above and so
	 * registers the rules.
	 */
	public static void init() {}
}
