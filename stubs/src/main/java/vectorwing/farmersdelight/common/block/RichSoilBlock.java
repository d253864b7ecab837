// Stand-in for Farmer's Delight's RichSoilBlock: without its mushroom table it converts nothing.
package vectorwing.farmersdelight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class RichSoilBlock {
	public boolean convertMushroomToColony(BlockState state, BlockPos pos, ServerLevel level) {
		return false;
	}
}
