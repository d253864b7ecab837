// Stand-in for Galosphere's GEntityTypes.
package net.orcinus.galosphere.init;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;
import net.orcinus.galosphere.entities.Specterpillar;

public class GEntityTypes {
	/**
	 * Filled at once here, where Forge's get throws before registration.
	 */
	public static final RegistryObject<EntityType<Specterpillar>> SPECTERPILLAR = new RegistryObject<>(new EntityType<>());
}
