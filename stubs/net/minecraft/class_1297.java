// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public final class_1937 world;
	public final class_243 pos;
	public class_238 box;
	public float yaw, pitch;

	public class_1297(class_1937 world, class_243 pos) {
		this.world = world;
		this.pos = pos;
	}

	public class_1937 method_37908() { return world; }
	public class_238 method_5829() { return box; }

	// Yaw 0 looks along +Z, yaw 90 along -X; pitch > 0 looks down.
	public class_243 method_5828(float tickDelta) {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch), level = Math.cos(pitchRad);
		return new class_243(-Math.sin(yawRad) * level, -Math.sin(pitchRad), Math.cos(yawRad) * level);
	}
}
