// Stand-in for Minecraft's mouse handler (intermediary names).
package net.minecraft;

public class class_312 {
	private final class_310 client;
	private double field_1789;
	private double field_1787;

	public class_312(class_310 client) {
		this.client = client;
	}

	public void method_1598(long window, double horizontal, double vertical) {
		client.scrollHotbar(vertical);
	}

	public void move(double dx, double dy) {
		field_1789 += dx;
		field_1787 += dy;
		turnPlayer();
	}

	/**
	 * Passes raw deltas on, without Minecraft's sensitivity scaling.
	 */
	public void turnPlayer() {
		client.turnPlayer(field_1789, field_1787);
		field_1789 = 0;
		field_1787 = 0;
	}
}
