// Stand-in for Nature's Delight's NaturesDelightBlocksAndItems.
package net.hibiscus.naturesdelight;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class NaturesDelightBlocksAndItems {
	/**
	 * Holds its block at once, unlike Forge, whose get throws before registration.
	 */
	public static final RegistryObject<Block> SHIITAKE_MUSHROOM_COLONY_BLOCK = new RegistryObject<>(new Block());
}
