// Stand-in for Minecraft's client (Mojang's names): class_310 under its newer name, with the
// renderer and mouse handler under Mojang's names and no FOV option.
package net.minecraft.client;

import net.minecraft.class_310;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft extends class_310 {
	private final GameRenderer gameRenderer = new GameRenderer();
	private final MouseHandler mouseHandler = new MouseHandler(this);

	@Override
	protected double getFov(float partialTick) {
		return gameRenderer.getFov(new Camera(), partialTick, true);
	}

	@Override
	protected String option() {
		return "";
	}

	@Override
	protected void scroll(double vertical) {
		mouseHandler.onScroll(0, 0, vertical);
	}

	@Override
	protected void move(double dx, double dy) {
		mouseHandler.move(dx, dy);
	}
}
