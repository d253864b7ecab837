// Stand-in for Galospheric Delight's KastilniSpecterpillarDrop: tells who drops the item.
package ru.nub5s.galosphericdelight;

import net.minecraft.world.entity.EntityType;
import net.orcinus.galosphere.init.GEntityTypes;

public class KastilniSpecterpillarDrop {
	public static boolean onEntityDeath(EntityType<?> type) {
		return type == GEntityTypes.SPECTERPILLAR.get();
	}
}
