package com.caldetec.delightfulfixes.mixin;

import java.util.List;
import java.util.stream.Stream;

import com.caldetec.delightfulfixes.DelightfulFixes;

import net.minecraft.client.gui.screens.packs.PackSelectionModel;
import net.minecraft.server.packs.repository.Pack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Removes this mod's overrides pack from the resource pack selection UI.
 * <p>
 * The overrides pack id is defined in
 * {@link com.caldetec.delightfulfixes.events.OverridePackLoader} as
 * {@link DelightfulFixes#MODID} + "/overrides", and is added as a top-position
 * built-in pack. By mixing into {@link PackSelectionModel}, we hide this pack
 * entry from both the selected and unselected lists before they are read.
 * </p>
 */
@Mixin(PackSelectionModel.class)
public abstract class PackSelectionModelMixin {

    /**
     * The overrides pack id to hide. Must match the id used in
     * {@link com.caldetec.delightfulfixes.events.OverridePackLoader}.
     */
    private static final String HIDDEN_PACK_ID = DelightfulFixes.MODID + "/overrides";

    /**
     * These are the model's own lists, so a removal changes the model's state, not just the stream
     * returned.
     */
    @Shadow List<Pack> selected;
    @Shadow List<Pack> unselected;

    /**
     * Injected at HEAD so the pack is gone before the entry stream is built. Repeat calls are
     * cheap because removeIf finds nothing once the pack is gone.
     */
    @Inject(method = "getUnselected", at = @At("HEAD"))
    private void removeFromUnselected(CallbackInfoReturnable<Stream<PackSelectionModel.Entry>> cir) {
        // Every matching pack is removed, duplicates included.
        unselected.removeIf(pack -> HIDDEN_PACK_ID.equals(pack.m_10446_()));
    }

    @Inject(method = "getSelected", at = @At("HEAD"))
    private void removeFromSelected(CallbackInfoReturnable<Stream<PackSelectionModel.Entry>> cir) {
        // Same removal as for unselected. The pack is added as required, so it sits in this list.
        selected.removeIf(pack -> HIDDEN_PACK_ID.equals(pack.m_10446_()));
    }
}
