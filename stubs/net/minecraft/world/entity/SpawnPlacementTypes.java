// Stand-in for Minecraft's SpawnPlacementTypes.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	/**
	 * Only blocks-motion is checked here; Minecraft also checks fluids.
	 */
	SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos.below()).blocksMotion() && !level.getBlockState(pos).blocksMotion()
			&& !level.getBlockState(pos.above()).blocksMotion();
}
