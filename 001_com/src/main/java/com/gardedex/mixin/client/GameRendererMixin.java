package com.gardedex.mixin.client;

import com.gardedex.GardeDexClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = class_757.class)
public class GameRendererMixin {

    // FOV to restore when the zoom key is released, taken when zooming starts
    @Unique
    private int originalFov;

    /**
     * Only the press and release transitions act, so holding the key never overwrites originalFov
     * with 30.
     */
    @Unique
    private boolean isZooming = false;

    @Inject(method = "tick", at = @At(value = "HEAD"))
    public void onTick(CallbackInfo ci) {

        // While field_1724 is null, only a release acts, so the option is never left at 30.
        if (class_310.method_1551().field_1724 != null || isZooming) {

            final class_315 options = class_310.method_1551().field_1690;

            if (GardeDexClient.zoomKey.method_1434() && !isZooming) {
                isZooming = true;
                // Read before setting 30, or releasing the key would restore 30.
                originalFov = options.method_41808().method_41753();
                options.method_41808().method_41748(30);

            } else if (!GardeDexClient.zoomKey.method_1434() && isZooming) {
                isZooming = false;
                options.method_41808().method_41748(originalFov);
            }
        }
    }
}
