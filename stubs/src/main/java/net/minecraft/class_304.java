// Stand-in for Minecraft's key binding (intermediary names).
package net.minecraft;

public class class_304 {
	final int code;
	boolean down;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.code = code;
	}

	public boolean method_1434() {
		return down;
	}

	public record class_11900(class_2960 id) {
	}
}
