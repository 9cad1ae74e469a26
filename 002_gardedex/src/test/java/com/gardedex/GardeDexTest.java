/*
 * Repeats the zoom checks against the Mojang-named client, Minecraft. It extends class_310, so it
 * shares that class's command loop and key handling, but its renderer gives a fixed base FOV of 70
 * and its status line has no option field.
 */
package com.gardedex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import host.Launcher;

import org.junit.jupiter.api.Test;

class GardeDexTest {
	/** Starts the part as the README does and returns the last line it prints. */
	private static String lastLine(String commands) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(commands.getBytes()));
		System.setOut(new PrintStream(buffer));
		try {
			Launcher.main(new String[] {"net.minecraft.client.Minecraft"});
		} finally {
			System.setOut(out);
		}
		String[] lines = buffer.toString().split("\n");
		return lines[lines.length - 1];
	}

	@Test
	void holdingTheKeyZoomsIn() throws Exception {
		assertEquals("fov=38.50 yaw=0.00 pitch=0.00 slot=0", lastLine("press c\ntick"));
		assertEquals("fov=57.40 yaw=0.00 pitch=0.00 slot=0", lastLine("press c\ntick\nrelease c\ntick"));
	}

	@Test
	void fovBlendsTheZoomOverThePartialTick() throws Exception {
		assertEquals("fov=54.25 yaw=0.00 pitch=0.00 slot=0", lastLine("press c\ntick\nrender 0.5"));
	}

	@Test
	void scrollWhileHeldChangesTheZoomInsteadOfTheSlot() throws Exception {
		assertEquals("fov=24.15 yaw=0.00 pitch=0.00 slot=0", lastLine("press c\ntick\nscroll 1\ntick"));
		// As with class_310, scroll 1 without the key held goes through MouseHandler.onScroll to
		// scrollHotbar, so the slot becomes floorMod(0 - 1, 9) = 8.
		assertEquals("fov=70.00 yaw=0.00 pitch=0.00 slot=8", lastLine("scroll 1"));
	}

	@Test
	void zoomFactorStaysWithin1And100() throws Exception {
		String zoomedAllTheWay = "press c\n" + "scroll 1\n".repeat(30);
		// 0.70 is the base 70 divided by 100, and 70.00 is 70 divided by 1: the two ends named by
		// the test.
		assertEquals("fov=0.70 yaw=0.00 pitch=0.00 slot=0", lastLine(zoomedAllTheWay + "tick 50"));
		assertEquals("fov=70.00 yaw=0.00 pitch=0.00 slot=0", lastLine(zoomedAllTheWay + "scroll -1\n".repeat(40) + "tick 50"));
	}

	@Test
	void mouseMovesSlowerWhileHeld() throws Exception {
		assertEquals("fov=38.50 yaw=5.50 pitch=2.20 slot=0", lastLine("press c\ntick\nmove 10 4"));
		// The unheld move reaches yaw and pitch unchanged through MouseHandler.turnPlayer.
		assertEquals("fov=70.00 yaw=10.00 pitch=4.00 slot=0", lastLine("move 10 4"));
	}
}
