/*
 * Scales the value returned by the targeted getFov method by the zoom level from GardeDexClient,
 * leaving it unchanged when that level is within 0.0001 of 1.
 */
package com.gardedex.mixin;

import com.gardedex.GardeDexClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(method = "getFov(Lnet/minecraft/client/Camera;FZ)D", at = @At("RETURN"), cancellable = true)
    private void gardedex$modifyFov(class_4184 camera, float partialTicks, boolean useFOVSetting,
            CallbackInfoReturnable<Object> cir) {
        // Uses partialTicks together with the previous and current tick levels from
        // GardeDexClient.
        float zoom = class_3532.method_16439(partialTicks, GardeDexClient.lastZoomLevel, GardeDexClient.currentZoomLevel);
        if (Math.abs(zoom - 1.0f) > 0.0001f) {
            Object ret = cir.getReturnValue();
            // The return value is handled as either Float or Double, and any other type is left as
            // is; for example, 70 times 0.25 gives 17.5.
            if (ret instanceof Float val) {
                cir.setReturnValue(val * zoom);
            } else if (ret instanceof Double val) {
                cir.setReturnValue(val * zoom);
            }
        }
    }
}
