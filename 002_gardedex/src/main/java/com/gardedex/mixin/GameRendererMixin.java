/*
 * Multiplies the FOV returned by GameRenderer.getFov by the zoom level interpolated between the
 * last two client ticks, so zoom changes look smooth between frames.
 */
package com.gardedex.mixin;

import com.gardedex.GardeDexClient;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GameRenderer.class)
public class GameRendererMixin {

    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void gardedex$modifyFov(Camera camera, float tickDelta, boolean useFOVSetting, CallbackInfoReturnable<Double> cir) {
        // With tickDelta 0.5, last level 1.0 and current level 0.55, this gives 0.775.
        float lerpedZoom = Mth.lerp(tickDelta, GardeDexClient.lastZoomLevel, GardeDexClient.currentZoomLevel);

        // Leaves the vanilla FOV untouched when effectively unzoomed.
        if (Math.abs(lerpedZoom - 1.0f) > 0.0001f) {
            double originalFov = cir.getReturnValue();
            cir.setReturnValue(originalFov * lerpedZoom);
        }
    }
}
