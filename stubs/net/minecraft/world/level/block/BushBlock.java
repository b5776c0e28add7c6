// Stand-in for Minecraft's BushBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.*;

public abstract class BushBlock extends Block {
	public BushBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		// Any non-air support works here, where Minecraft wants dirt or farmland.
		return !level.getBlockState(pos.below()).isAir();
	}
}
