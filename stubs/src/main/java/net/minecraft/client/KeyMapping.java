// Stand-in for Minecraft's KeyMapping (Mojang's names): class_304 under its newer name.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.class_304;
import net.minecraft.resources.Identifier;

public class KeyMapping extends class_304 {
	public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
		super(name, null, code, null);
	}

	public boolean isDown() {
		return method_1434();
	}

	public record Category(Identifier id) {
	}
}
