// Stand-in for Minecraft's LevelAccessor: writing blocks and adding entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean addFreshEntity(Entity entity);

	Difficulty getDifficulty();

	DifficultyInstance getCurrentDifficultyAt(BlockPos pos);

	RandomSource getRandom();
}
