package com.caldetec.delightfulfixes.mixin.naturesdelight;

import com.caldetec.delightfulfixes.compat.NaturesDelightHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.block.RichSoilBlock;

/**
 * Compat between Nature's Delight and Farmer's Delight: lets Rich Soil convert
 * a shiitake mushroom into Nature's Delight's shiitake colony block.
 */
@Pseudo
@Mixin(value = RichSoilBlock.class, remap = true)
public class RichSoilBlockMixin {

    /**
     * Converts a shiitake mushroom to its colony block before Farmer's
     * Delight's own conversion runs, returning true when converted.
     */
    @Inject(
            method = "convertMushroomToColony", // Farmer's Delight method, not remapped
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void delightfulfixes$convertShiitakeToColony(
            BlockState targetState,
            BlockPos targetPos,
            ServerLevel level,
            CallbackInfoReturnable<Boolean> cir) {
        // Runs at HEAD, before any of Farmer's Delight's logic. The parameters must match
        // convertMushroomToColony's parameters in order and type, or the injection fails.
        // If we converted, override the return so we don't fall through elsewhere.
        if (NaturesDelightHelper.tryConvertShiitake(targetState, targetPos, level)) {
            // Setting a value on this cancellable callback cancels the original method, so
            // Farmer's Delight never touches a block that was just converted. Without a conversion
            // nothing is set and the original runs as usual.
            cir.setReturnValue(true);
        }
    }
}
