/*
 * Launches a server per scenario with console commands and checks what it prints. run swaps
 * System.out for a buffer during one launch and restores it even if the launch throws. crits
 * counts the lines starting with critical. Commands run in order, so each one sees the aim,
 * attributes and rules set before it.
 */
package bear.bettercrits;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;

import net.fabricmc.loader.launch.ServerLauncher;

import org.junit.jupiter.api.Test;

class BetterCritsTest {
	/**
	 * Pitch 12.134 aims the eye, at height 1.62, at the target box centre (0, 0.975, 3), since tan
	 * 12.134° ≈ 0.645 / 3.
	 */
	private static final String AIM = "look 0 12.134", ALWAYS = "attribute better-crits:crit_chance 1";

	private static List<String> run(String... commands) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			ServerLauncher.main(commands);
		} finally {
			System.setOut(console);
		}
		return buffer.toString().lines().toList();
	}

	private static long crits(String... commands) throws Exception {
		return run(commands).stream().filter(line -> line.startsWith("critical")).count();
	}

	@Test
	void loadingRegistersAttributesAndRulesWithDefaults() throws Exception {
		List<String> lines = run("attribute better-crits:crit_chance", "attribute better-crits:crit_power",
				"attribute better-crits:max_crit_chance_multiplier", "attribute better-crits:max_crit_angle",
				"attribute better-crits:max_crit_power_multiplier", "gamerule better-crits:require_crosshair_for_crit",
				"gamerule better-crits:use_aim_for_crit_chance_multiplier", "gamerule better-crits:use_aim_for_crit_power_multiplier");
		assertEquals(List.of("0.05", "1.5", "1.5", "20.0", "1.0", "true", "true", "false"), lines.stream().map(line -> line.split(" = ")[1]).toList());
	}

	@Test
	void playerAttributesDecideTheCrit() throws Exception {
		assertEquals(0, crits(AIM, "attribute better-crits:crit_chance 0", "attack 50"));
		assertEquals(50, crits(AIM, ALWAYS, "attack 50"));
	}

	@Test
	void critRollNeedsCrosshairWithinReachAndScalesByAim() throws Exception {
		assertEquals(0, crits(ALWAYS, "look 90 0", "attack 20"));
		assertEquals(20, crits(ALWAYS, "look 90 0", "gamerule better-crits:require_crosshair_for_crit false", "attack 20"));
		// The aimed ray enters the box at z 2.7, about 2.76 from the eye, which is beyond reach 2.
		assertEquals(0, crits(ALWAYS, AIM, "hold dagger 2", "attack 20"));
		String[] aimed = {AIM, "attribute better-crits:crit_chance 0.6", "attribute better-crits:max_crit_chance_multiplier 2", "attack 40"};
		assertEquals(40, crits(aimed));
		// Replacing AIM leaves yaw and pitch at 0, which still points inside the box at eye height
		// 1.62; 0.6^40 is about 1.3e-9.
		aimed[0] = "gamerule better-crits:use_aim_for_crit_chance_multiplier false";
		assertTrue(crits(aimed) < 40);
	}

	@Test
	void critDamageIsCritPowerScaledByAimWhenThatRuleIsOn() throws Exception {
		String power = "attribute better-crits:crit_power 3";
		// look prints nothing and the other commands print one line each, so the hit sits at index
		// 2 here and at index 4 below.
		assertEquals("critical hit: 3.0", run(AIM, ALWAYS, power, "attack").get(2));
		String hit = run(AIM, ALWAYS, power, "gamerule better-crits:use_aim_for_crit_power_multiplier true",
				"attribute better-crits:max_crit_power_multiplier 2", "attack").get(4);
		assertEquals(6.0, Double.parseDouble(hit.substring(14)), 0.05);
	}

	@Test
	void debugTextShowsOnTheActionBarOnceAtTheNextTick() throws Exception {
		run(AIM);
		// The launcher is booted first because GAME_LOADER needs the Mixin transformer. The mod's
		// classes are defined by GAME_LOADER, so its DebugManager holds the field they see.
		Class<?> debugManager = ServerLauncher.GAME_LOADER.loadClass("bear.bettercrits.managers.DebugManager");
		debugManager.getField("debugText2").set(null, "crit roll");
		assertEquals(List.of("[action bar] crit roll"), run(AIM, AIM));
	}
}
