/*
 * Decides whether a player's attack crits and how hard, using the player's crit attributes, the
 * world's game rules and how closely the view points at the target's centre. Both methods turn the
 * look vector and the eye-to-centre vector into an angle in degrees. They divide that angle by
 * MAX_CRIT_ANGLE to get a weight t, and t picks a multiplier between 1 and the matching max
 * attribute. tryCrit can also require the view ray to hit the hitbox, and it ends in a random
 * draw.
 */
package bear.bettercrits.managers;

import bear.bettercrits.cores.BetterCritsAttributes;
import bear.bettercrits.cores.BetterCritsGameRules;

import net.bettercombat.api.WeaponAttributes;
import net.bettercombat.logic.WeaponRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class CritManager {
	public static boolean tryCrit(class_1657 player, class_1297 target) {
		boolean requireCrosshairOnHitbox = player.method_37908().method_8450().method_8355(BetterCritsGameRules.REQUIRE_CROSSHAIR_FOR_CRIT);
		boolean multiplierEnabled = player.method_37908().method_8450().method_8355(BetterCritsGameRules.USE_AIM_FOR_CRIT_CHANCE_MULTIPLIER);
		double playerCritChance = player.method_6127().method_26852(BetterCritsAttributes.CRIT_CHANCE);
		class_243 look = player.method_5828(1.0F).method_1029();
		class_243 toTarget = target.method_5829().method_1005().method_1020(player.method_33571()).method_1029();
		class_243 start = player.method_33571();
		class_1799 itemStack = player.method_6047();
		WeaponAttributes attributes = WeaponRegistry.getAttributes(itemStack);
		double range;
		// Falls back to 6.0 when WeaponRegistry returns no attributes for itemStack.
		if (attributes != null) range = attributes.attackRange();
		else range = 6.0;
		// The crosshair ray must hit the target's hitbox within weapon range
		class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(range));
		var intersects = target.method_5829().method_992(start, end).isPresent();
		// With the rule on, missing the hitbox means no crit, and no roll is made.
		if (requireCrosshairOnHitbox && !intersects) return false;
		double maxAngleOffset = player.method_6127().method_26852(BetterCritsAttributes.MAX_CRIT_ANGLE);
		double maxCritChanceMultiplier = player.method_6127().method_26852(BetterCritsAttributes.MAX_CRIT_CHANCE_MULTIPLIER);
		double dot = look.method_1026(toTarget);
		// Math.acos needs input within -1..1, so dot is bounded first; a dot of 1 gives 0 degrees.
		double angle = Math.toDegrees(Math.acos(class_3532.method_15350(dot, -1.0, 1.0)));
		// With a max angle of 20, an aim 10 degrees off gives ratio 0.5 and t 0.5; at 20 degrees
		// or beyond, t is 0 and the multiplier is 1.
		float t = (float)(1 - class_3532.method_15350(angle / maxAngleOffset, 0.0, 1.0));
		double multiplier = class_3532.method_16436(t, 1.0, maxCritChanceMultiplier);
		double finalCritChance = playerCritChance;
		if (multiplierEnabled) finalCritChance *= multiplier;
		// A crit lands only when the drawn number is below finalCritChance.
		return player.method_6051().method_43058() < finalCritChance;
	}
	public static float getCritPower(class_1657 player, class_1297 target) {
		boolean multiplierEnabled = player.method_37908().method_8450().method_8355(BetterCritsGameRules.USE_AIM_FOR_CRIT_POWER_MULTIPLIER);
		double playerCritPower = player.method_6127().method_26852(BetterCritsAttributes.CRIT_POWER);
		class_243 look = player.method_5828(1.0F).method_1029();
		class_243 toTarget = target.method_5829().method_1005().method_1020(player.method_33571()).method_1029();
		double maxAngleOffset = player.method_6127().method_26852(BetterCritsAttributes.MAX_CRIT_ANGLE);
		double maxCritPowerMultiplier = player.method_6127().method_26852(BetterCritsAttributes.MAX_CRIT_POWER_MULTIPLIER);
		double dot = look.method_1026(toTarget);
		double angle = Math.toDegrees(Math.acos(class_3532.method_15350(dot, -1.0, 1.0)));
		float t = (float)(1 - class_3532.method_15350(angle / maxAngleOffset, 0.0, 1.0));
		// Power ignores the crosshair rule. With scaling on, power 1.5 and max multiplier 2 at t
		// 0.5 give 1.5 × 1.5 = 2.25.
		double multiplier = class_3532.method_16436(t, 1, maxCritPowerMultiplier);
		double finalCritPower = playerCritPower;
		if (multiplierEnabled) finalCritPower *= multiplier;
		return (float) finalCritPower;
	}
}
