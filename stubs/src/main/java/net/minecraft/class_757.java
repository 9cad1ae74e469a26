// Stand-in for Minecraft's game renderer (intermediary names): the FOV is the FOV option.
package net.minecraft;

public class class_757 {
	public double getFov(class_4184 camera, float partialTick, boolean useFovSetting) {
		return class_310.method_1551().field_1690.method_41808().method_41753();
	}

	public void tick() {
	}
}
