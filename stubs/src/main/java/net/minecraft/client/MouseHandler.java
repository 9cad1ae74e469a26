// Stand-in for Minecraft's MouseHandler (Mojang's names).
package net.minecraft.client;

public class MouseHandler {
	private final Minecraft minecraft;
	private double cursorDeltaX;
	private double cursorDeltaY;

	public MouseHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void onScroll(long window, double horizontal, double vertical) {
		minecraft.scrollHotbar(vertical);
	}

	public void move(double dx, double dy) {
		cursorDeltaX += dx;
		cursorDeltaY += dy;
		turnPlayer();
	}

	/**
	 * Passes raw deltas on, without Minecraft's sensitivity scaling.
	 */
	public void turnPlayer() {
		minecraft.turnPlayer(cursorDeltaX, cursorDeltaY);
		cursorDeltaX = 0;
		cursorDeltaY = 0;
	}
}
