// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
	public final class_5132 attributes = method_26956();
	public class_1799 mainHand = new class_1799("air");
	boolean onGround = true;
	private final class_5819 random = new class_5819();

	public class_1657(class_1937 world, class_243 pos) {
		super(world, pos);
	}

	public static class_5132.class_5133 method_26956() { return new class_5132.class_5133(); }
	public class_5132 method_6127() { return attributes; }
	public class_243 method_33571() { return pos.method_1019(new class_243(0, 1.62, 0)); }
	public class_1799 method_6047() { return mainHand; }
	public class_5819 method_6051() { return random; }

	public void method_7324(class_1297 target) {
		// Fixed damage 1 and no fall, water or sprint checks, unlike Minecraft.
		float damage = 1.0F;
		boolean charged = true;
		boolean sprintKnockback = false;
		boolean crit = charged && !onGround;
		if (crit) damage *= 1.5F;
		System.out.println((crit ? "critical hit: " : "hit: ") + damage);
	}
}
