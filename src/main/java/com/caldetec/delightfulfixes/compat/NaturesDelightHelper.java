package com.caldetec.delightfulfixes.compat;

import net.hibiscus.naturesdelight.NaturesDelightBlocksAndItems;
import net.hibiscus.naturespirit.registration.NSBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Utility helper for Nature's Delight compat.
 * <p>
 * Keeps the Nature's Delight and Nature's Spirit API usages out of the
 * Mixin classes.
 * </p>
 */
public final class NaturesDelightHelper {

    /**
     * Holds only static methods and is never instantiated.
     */
    private NaturesDelightHelper() {
    }

    /**
     * Attempts to convert a target block position when a shiitake mushroom is
     * present using Nature's Delight's colony block state. Returns true if a
     * conversion was performed.
     *
     * @param targetState block state at {@code targetPos}
     * @param targetPos   position of the block to convert
     * @param level       server level where the block resides
     * @return true if a conversion was performed, false otherwise
     */
    public static boolean tryConvertShiitake(BlockState targetState, BlockPos targetPos, ServerLevel level) {
        // Only a block equal to NSBlocks.SHIITAKE_MUSHROOM is converted. Any other block leaves
        // the world unchanged and returns false, so the caller's own conversion still runs.
        if (targetState.m_60713_(NSBlocks.SHIITAKE_MUSHROOM.get())) {
            // The new state comes from the colony block itself, not from targetState, so nothing
            // about the mushroom's state carries over.
            level.m_46597_(targetPos, NaturesDelightBlocksAndItems.SHIITAKE_MUSHROOM_COLONY_BLOCK.get().m_49966_());
            return true;
        }
        return false;
    }
}
