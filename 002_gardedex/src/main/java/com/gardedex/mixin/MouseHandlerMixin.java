package com.gardedex.mixin;

import com.gardedex.GardeDexClient;

import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    @Shadow private double cursorDeltaX;
    @Shadow private double cursorDeltaY;

    /**
     * Controls scroll wheel, but only while zoomed.
     */
    @Inject(method = "onScroll(JDD)V", at = @At("HEAD"), cancellable = true)
    private void gardedex$onScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        // Only runs while the key is held and the scroll is vertical. Any other scroll falls
        // through to the normal handling.
        if (GardeDexClient.zoomKey.isDown() && vertical != 0) {
            double multiplier = 1.2;
            if (vertical > 0) {
                // Each notch changes the factor by 1.2. Four notches up from 4.0 give about 8.3.
                GardeDexClient.targetZoomFactor *= multiplier;
            } else {
                GardeDexClient.targetZoomFactor /= multiplier;
            }
            
            // Clamp between 1.0x and 100.0x
            GardeDexClient.targetZoomFactor = Math.max(1.0, Math.min(100.0, GardeDexClient.targetZoomFactor));
            
            // Cancelling keeps the zoom scroll from also reaching the normal scroll handling.
            ci.cancel();
        }
    }

    /**
     * Scales mouse sensitivity based on the current zoom level.
     * This injection runs before the player's turn logic.
     */
    @Inject(method = "turnPlayer()V", at = @At("HEAD"))
    private void gardedex$scaleSensitivity(CallbackInfo ci) {
        if (GardeDexClient.zoomKey.isDown()) {
            // By reducing the delta (cursorDeltaX/Y), sensitivity is effectively reduced.
            // Since we're at HEAD, we're modifying the delta that is about to be used.
            double zoomLevel = GardeDexClient.currentZoomLevel;
            // This uses the level at the last tick, not the blended one. Scaling stops as soon as
            // the key is released, even while the FOV is still easing back.
            this.cursorDeltaX *= zoomLevel;
            this.cursorDeltaY *= zoomLevel;
        }
    }
}
