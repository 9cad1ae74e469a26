// Stand-in for Fabric API's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
	public static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
		return (KeyMapping) KeyBindingHelper.registerKeyBinding(keyMapping);
	}
}
