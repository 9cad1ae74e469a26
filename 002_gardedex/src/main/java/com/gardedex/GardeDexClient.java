/*
 * Registers a zoom key, bound to C by default, and on each client tick eases a shared zoom level
 * toward 1.0, or toward the reciprocal of the scroll-adjusted zoom factor while the key is held.
 * The previous and current levels are public statics, so rendering code can interpolate between
 * ticks.
 */
package com.gardedex;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public class GardeDexClient implements ClientModInitializer {
    public static KeyMapping zoomKey;
    public static float currentZoomLevel = 1.0f; // Controls FOV scaling
    public static float lastZoomLevel = 1.0f;
    public static double targetZoomFactor = 4.0; // Controls the target zoom (User scroll)

    @Override
    public void onInitializeClient() {
        zoomKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.gardedex.zoom",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_C,
                new KeyMapping.Category(Identifier.fromNamespaceAndPath("gardedex", "general"))
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> tick());
    }

    private void tick() {
        // Saved before updating, so the last and current levels bracket exactly one tick.
        lastZoomLevel = currentZoomLevel;

        // Target is either 1.0 (no zoom) or 1.0/factor (zoomed in)
        double targetLevel = 1.0;
        if (zoomKey.isDown()) {
            targetLevel = 1.0 / targetZoomFactor;
        }

        // High-speed smoothing toward the target
        float easing = 0.6f; 
        // Each tick closes 60% of the gap: from 1.0 toward 0.25 (factor 4) the level goes 0.55,
        // then 0.37.
        currentZoomLevel += (targetLevel - currentZoomLevel) * easing;

        // Snap to target if very close
        if (Math.abs(currentZoomLevel - targetLevel) < 0.0001f) {
            // Makes the level land exactly on the target, such as 1.0 after release, instead of
            // hovering a tiny fraction away.
            currentZoomLevel = (float)targetLevel;
        }
    }
}
