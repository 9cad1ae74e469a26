// Stand-in for Minecraft's Mth (Mojang's names).
package net.minecraft.util;

import net.minecraft.class_3532;

public class Mth {
	public static float lerp(float delta, float start, float end) {
		return class_3532.method_16439(delta, start, end);
	}
}
