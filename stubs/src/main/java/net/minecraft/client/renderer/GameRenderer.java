// Stand-in for Minecraft's GameRenderer (Mojang's names): the FOV is 70.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
	public double getFov(Camera camera, float partialTick, boolean useFovSetting) {
		return 70;
	}
}
