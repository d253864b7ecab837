// Stand-in for Nature's Spirit's NSBlocks.
package net.hibiscus.naturespirit.registration;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class NSBlocks {
	/**
	 * Filled at once here, where Forge's get throws before registration.
	 */
	public static final RegistryObject<Block> SHIITAKE_MUSHROOM = new RegistryObject<>(new Block());
}
