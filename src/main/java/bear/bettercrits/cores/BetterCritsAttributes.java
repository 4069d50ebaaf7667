/*
 * Defines the five attributes that drive crits and registers each in class_7923.field_41190 under
 * an id built by BetterCrits.id. PlayerEntityMixin attaches them to players, and CritManager reads
 * their live values on every attack.
 */
package bear.bettercrits.cores;

import bear.bettercrits.BetterCrits;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class BetterCritsAttributes {
	/**
	 * %s is filled with MOD_ID, giving the key attribute.name.better-crits.crit_chance; tryCrit
	 * uses the live value as the base chance before any aim scaling.
	 */
	public static final class_1320 CRIT_CHANCE = new class_1329("attribute.name.%s.crit_chance".formatted(BetterCrits.MOD_ID), 0.05, 0, 1).method_26829(true);
	public static final class_1320 CRIT_POWER = new class_1329("attribute.name.%s.crit_power".formatted(BetterCrits.MOD_ID), 1.5, 0, 1024).method_26829(true);
	public static final class_1320 MAX_CRIT_CHANCE_MULTIPLIER = new class_1329("attribute.name.%s.max_crit_chance_multiplier".formatted(BetterCrits.MOD_ID), 1.5, 0, 1024).method_26829(true);
	/**
	 * CritManager divides the aim angle in degrees by this value, so with 20, an aim 10 degrees
	 * off the target centre is halfway to the limit.
	 */
	public static final class_1320 MAX_CRIT_ANGLE = new class_1329("attribute.name.%s.max_crit_angle".formatted(BetterCrits.MOD_ID), 20.0, 0, 180).method_26829(true);
	/**
	 * With 1.0, the multiplier runs from 1 to 1, so aim cannot change crit power unless this
	 * attribute is raised.
	 */
	public static final class_1320 MAX_CRIT_POWER_MULTIPLIER = new class_1329("attribute.name.%s.max_crit_power_multiplier".formatted(BetterCrits.MOD_ID), 1.0, 0, 1024).method_26829(true);

	public static void init() {
		// Each registry path matches the tail of its field's key, so id crit_chance pairs with the
		// key ending in crit_chance.
		class_2378.method_10230(class_7923.field_41190, BetterCrits.id("crit_chance"), CRIT_CHANCE);
		class_2378.method_10230(class_7923.field_41190, BetterCrits.id("crit_power"), CRIT_POWER);
		class_2378.method_10230(class_7923.field_41190, BetterCrits.id("max_crit_chance_multiplier"), MAX_CRIT_CHANCE_MULTIPLIER);
		class_2378.method_10230(class_7923.field_41190, BetterCrits.id("max_crit_angle"), MAX_CRIT_ANGLE);
		class_2378.method_10230(class_7923.field_41190, BetterCrits.id("max_crit_power_multiplier"), MAX_CRIT_POWER_MULTIPLIER);
	}

}
