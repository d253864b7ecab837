package com.caldetec.delightfulfixes.mixin;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces Farmer's Delight's Comfort effect with Nourishment in the effect
 * list returned by {@link FoodProperties}.
 */
@Mixin(FoodProperties.class)
public abstract class FoodPropertiesMixin {

    /**
     * These must match Farmer's Delight's registry names exactly. If Comfort is registered under
     * any other key, no entry matches and the list is returned untouched.
     */
    private static final ResourceLocation COMFORT_ID = new ResourceLocation("farmersdelight", "comfort");
    private static final ResourceLocation NOURISHMENT_ID = new ResourceLocation("farmersdelight", "nourishment");

    /**
     * Runs after every getEffects call, so the swap is recomputed each time. A new list is
     * returned, so whatever FoodProperties stores is never changed.
     */
    @Inject(method = "getEffects()Ljava/util/List;", at = @At("RETURN"), cancellable = true, remap = true)
    private void delightfulfixes$redirectComfortToNourishment(CallbackInfoReturnable<List<Pair<MobEffectInstance, Float>>> cir) {
        // Grab whatever effect list FoodProperties returned
        List<Pair<MobEffectInstance, Float>> effects = cir.getReturnValue();
        // A null or empty result is passed through as is.
        if (effects == null || effects.isEmpty()) return;

        // Find Nourishment in registry
        MobEffect nourishment = ForgeRegistries.MOB_EFFECTS.getValue(NOURISHMENT_ID);
        // If Nourishment is not registered, Comfort is kept rather than dropped.
        if (nourishment == null) return; // nourishment missing somehow

        // Look for the Comfort effect in the list
        boolean hasComfort = effects.stream().anyMatch(pair -> {
            // A null effect is skipped here and passed through unchanged below.
            MobEffectInstance inst = pair.getFirst();
            return inst != null && COMFORT_ID.equals(ForgeRegistries.MOB_EFFECTS.getKey(inst.m_19544_()));
        });

        if (!hasComfort) return;


        // Replace Comfort instances with Nourishment, keeping all parameters the same
        List<Pair<MobEffectInstance, Float>> redirected = effects.stream().map(pair -> {
            MobEffectInstance inst = pair.getFirst();
            if (inst == null) return pair;
            if (!COMFORT_ID.equals(ForgeRegistries.MOB_EFFECTS.getKey(inst.m_19544_()))) return pair;

            // Create a new instance using the same parameters
            MobEffectInstance replacement = new MobEffectInstance(
                    nourishment,
                    inst.m_19557_(),
                    inst.m_19564_(),
                    inst.m_19571_(),
                    inst.m_19572_(),
                    inst.m_19575_()
            );

            // The Float paired with the effect is kept unchanged.
            return Pair.of(replacement, pair.getSecond());
        }).collect(Collectors.toList());

        // Set the rewritten effect list as the return value
        cir.setReturnValue(redirected);
    }
}
