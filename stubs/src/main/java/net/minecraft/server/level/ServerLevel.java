// Stand-in for Minecraft's ServerLevel: block states by position.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps only a map of states, with no chunks or updates.
 */
public class ServerLevel {
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	public boolean m_46597_(BlockPos pos, BlockState state) {
		states.put(pos, state);
		return true;
	}

	public BlockState m_8055_(BlockPos pos) {
		return states.get(pos);
	}
}
