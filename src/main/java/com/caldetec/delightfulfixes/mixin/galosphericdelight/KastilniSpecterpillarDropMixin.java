/*
 * Redirects, inside the Galospheric Delight class named by string, the static read of Galosphere's
 * SPECTERPILLAR registry object in onEntityDeath to the handler below, which reads that same field
 * from this mod's code. @Pseudo lets the mixin load even if the target class is absent, and remap
 * is off because the target is mod code.
 */
package com.caldetec.delightfulfixes.mixin.galosphericdelight;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;
import net.orcinus.galosphere.entities.Specterpillar;
import net.orcinus.galosphere.init.GEntityTypes;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Fix for Galospheric Delight's {@code KastilniSpecterpillarDrop}.
 */
@Pseudo
@Mixin(targets = "ru.nub5s.galosphericdelight.KastilniSpecterpillarDrop", remap = false)
public class KastilniSpecterpillarDropMixin {

    /**
     * Redirects the {@code GEntityTypes.SPECTERPILLAR} field access in
     * {@code KastilniSpecterpillarDrop.onEntityDeath(...)} to a direct read
     * of the Galosphere {@link RegistryObject}.
     */
    @Redirect(
            method = "onEntityDeath",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/orcinus/galosphere/init/GEntityTypes;SPECTERPILLAR:Lnet/minecraftforge/registries/RegistryObject;",
                    opcode = Opcodes.GETSTATIC
            )
    )
    private static RegistryObject<EntityType<Specterpillar>> redirectSpecterpillar() {
        // The handler takes no arguments because a GETSTATIC pops nothing from the stack. Its
        // return type must match the field's type, or the redirect cannot be applied.
        return GEntityTypes.SPECTERPILLAR;
    }
}
