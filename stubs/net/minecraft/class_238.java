// Stand-in for Minecraft's Box.
package net.minecraft;

import java.util.Optional;

public record class_238(double[] min, double[] max) {
	public class_243 method_1005() { return new class_243((min[0] + max[0]) / 2, (min[1] + max[1]) / 2, (min[2] + max[2]) / 2); }

	// Clips the segment's fraction [enter, exit] to each axis' slab.
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] start = {from.x(), from.y(), from.z()}, step = {to.x() - start[0], to.y() - start[1], to.z() - start[2]};
		// A start inside the box returns the start point, while Minecraft returns empty.
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			double a = (min[i] - start[i]) / step[i], b = (max[i] - start[i]) / step[i];
			enter = Math.max(enter, Math.min(a, b));
			exit = Math.min(exit, Math.max(a, b));
		}
		return enter <= exit ? Optional.of(from.method_1019(to.method_1020(from).method_1021(enter))) : Optional.empty();
	}
}
