/*
 * While the zoom key is held, scrolling adjusts GardeDexClient.targetZoomFactor in place of
 * method_1598's own handling, and two shadowed fields are scaled by the current zoom level when
 * turnPlayer starts.
 */
package com.gardedex.mixin;

import com.gardedex.GardeDexClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseHandlerMixin {
    @Shadow
    private double field_1789;
    @Shadow
    private double field_1787;

    @Inject(method = "method_1598(JDD)V", at = @At("HEAD"), cancellable = true)
    private void gardedex$onScroll(long window, double xOffset, double yOffset, CallbackInfo ci) {
        if (GardeDexClient.zoomKey.method_1434() && yOffset != 0) {
            double scrollSensitivity = 1.2;
            // Only the sign of yOffset counts: each event multiplies or divides the factor by 1.2,
            // so 4 becomes 4.8 or about 3.33.
            if (yOffset > 0) {
                GardeDexClient.targetZoomFactor *= scrollSensitivity;
            } else {
                GardeDexClient.targetZoomFactor /= scrollSensitivity;
            }

            // Clamped to 1..100, so the zoomed target level stays between 1.0 and 0.01.
            GardeDexClient.targetZoomFactor = Math.max(1.0, Math.min(GardeDexClient.targetZoomFactor, 100.0));

            ci.cancel();
        }
    }

    @Inject(method = "turnPlayer()V", at = @At("HEAD"))
    private void gardedex$scaleSensitivity(CallbackInfo ci) {
        if (GardeDexClient.zoomKey.method_1434()) {
            // Uses the tick value rather than the partialTicks-based one, so at 0.25 both fields
            // shrink to a quarter.
            double zoomLevel = GardeDexClient.currentZoomLevel;
            // Scale accumulated mouse movement by the current zoom level
            field_1789 *= zoomLevel;
            field_1787 *= zoomLevel;
        }
    }
}
