/*
 * Keeps the client zoom state that both mixins read: a key binding registered at startup, and a
 * multiplier eased once per tick toward 1, or toward 1/targetZoomFactor while the key is held.
 * onInitializeClient must run before any mixin reads zoomKey.
 */
package com.gardedex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class GardeDexClient implements ClientModInitializer {
    public static class_304 zoomKey;
    public static float currentZoomLevel = 1.0f;
    public static float lastZoomLevel = 1.0f;
    public static double targetZoomFactor = 4.0;

    private static final float ZOOM_SPEED = 0.6f;

    @Override
    public void onInitializeClient() {
        zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gardedex.zoom",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_C,
                new class_304.class_11900(class_2960.method_60655("gardedex", "general"))));

        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            tick();
        });
    }

    private void tick() {
        lastZoomLevel = currentZoomLevel;

        double target = 1.0;
        if (zoomKey.method_1434()) {
            target = 1.0 / targetZoomFactor;
        }

        // Closes 60% of the remaining gap each tick: from 1.0 toward 0.25 it gives 0.55, then
        // 0.37.
        currentZoomLevel += (target - currentZoomLevel) * ZOOM_SPEED;

        // Snaps exactly onto the target, so the level settles at 1.0 once the key is released.
        if (Math.abs(currentZoomLevel - target) < 0.0001) {
            currentZoomLevel = (float) target;
        }
    }
}
