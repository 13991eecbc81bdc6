package org.renlebex.ctbbh.mixin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

import org.renlebex.ctbbh.Ctbbh;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces CompoundTag's internal map with a ConcurrentHashMap so that
 * its entries can be accessed from multiple threads.
 */
@Mixin(CompoundTag.class)
public class CompoundTagMixin {

    @Shadow
    @Final
    @Mutable
    private Map<String, Tag> f_128329_;

    /**
     * After CompoundTag is constructed, copy its tags map into a ConcurrentHashMap.
     * This ensures thread-safe access to the NBT data.
     */
    @Inject(method = "<init>(Ljava/util/Map;)V", at = @At("RETURN"))
    private void makeMapThreadSafe(Map<String, Tag> originalMap, CallbackInfo ci) {
        try {
            // Skips the copy when there is no map or it is already concurrent.
            if (this.f_128329_ != null && !(this.f_128329_ instanceof ConcurrentHashMap)) {
                // ConcurrentHashMap rejects null keys and values; such an entry throws here, and
                // the field then keeps its original map.
                this.f_128329_ = new ConcurrentHashMap<>(this.f_128329_);
            }
        } catch (Exception e) {
            Ctbbh.LOGGER.error("@SlashBladeFix [NBT-Patch] Error initializing thread-safe NBT map: ", e);
        }
    }
}
