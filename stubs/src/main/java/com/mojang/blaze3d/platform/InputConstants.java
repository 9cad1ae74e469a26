// Stand-in for Minecraft's InputConstants (Mojang's names).
package com.mojang.blaze3d.platform;

public class InputConstants {
	public enum Type {
		KEYSYM
	}
}
