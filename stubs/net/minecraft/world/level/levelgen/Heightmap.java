// Stand-in for Minecraft's Heightmap: which blocks count for each height map.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	/**
	 * Only three of Minecraft's height map types exist here.
	 */
	public enum Types {
		WORLD_SURFACE_WG(state -> !state.isAir()),
		OCEAN_FLOOR_WG(BlockState::blocksMotion),
		MOTION_BLOCKING_NO_LEAVES(state -> (state.blocksMotion() || !state.getFluidState().isEmpty()) && !(state.getBlock() instanceof LeavesBlock));

		private final Predicate<BlockState> isOpaque;

		Types(Predicate<BlockState> isOpaque) {
			this.isOpaque = isOpaque;
		}

		public Predicate<BlockState> isOpaque() {
			return isOpaque;
		}
	}
}
