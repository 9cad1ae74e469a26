// Stand-in for Minecraft's client (intermediary names): in place of a window it reads the host's
// commands from standard input and prints a status line after each.
package net.minecraft;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Runnable {
	private static class_310 instance;

	/** The player, or null out of the world. */
	public Object field_1724 = new Object();
	public final class_315 field_1690 = new class_315();
	public final List<class_304> keyBindings = new ArrayList<>();
	private final class_757 gameRenderer = new class_757();
	private final class_312 mouseHandler = new class_312(this);
	private float yaw;
	private float pitch;
	private int slot;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	@Override
	public void run() {
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> System.out.println(command(line)));
	}

	private String command(String line) {
		String[] words = line.trim().split(" +");
		float partialTick = 1;
		try {
			switch (words[0]) {
				case "press", "release" -> {
					for (class_304 key : keyBindings) {
						if (key.code == Character.toUpperCase(words[1].charAt(0))) {
							key.down = words[0].equals("press");
						}
					}
				}
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
						gameRenderer.tick();
						ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
					}
				}
				case "scroll" -> scroll(Double.parseDouble(words[1]));
				case "move" -> move(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
				case "render" -> partialTick = Float.parseFloat(words[1]);
				case "leave" -> field_1724 = null;
				case "join" -> field_1724 = new Object();
				default -> throw new IllegalArgumentException();
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			return "can't read: " + line;
		}
		return String.format(Locale.ROOT, "fov=%.2f%s yaw=%.2f pitch=%.2f slot=%d", getFov(partialTick), option(), yaw, pitch, slot);
	}

	protected double getFov(float partialTick) {
		return gameRenderer.getFov(new class_4184(), partialTick, true);
	}

	protected String option() {
		return " option=" + field_1690.method_41808().method_41753();
	}

	protected void scroll(double vertical) {
		mouseHandler.method_1598(0, 0, vertical);
	}

	protected void move(double dx, double dy) {
		mouseHandler.move(dx, dy);
	}

	public void scrollHotbar(double vertical) {
		slot = Math.floorMod(slot - (int) Math.signum(vertical), 9);
	}

	/**
	 * The deltas are added to yaw and pitch with no scaling and no pitch clamp, unlike Minecraft,
	 * where the player's turn scales them and keeps pitch within -90 to 90.
	 */
	public void turnPlayer(double dx, double dy) {
		yaw += dx;
		pitch += dy;
	}
}
