package net.teltavel.endupdate.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.teltavel.endupdate.init.EndUpdateModBlocks;

public class EndiumFlowersTopBlock extends BushBlock {
	public EndiumFlowersTopBlock() {
		// Top half of the endium flowers, placed by the lower half.
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(1f, 10f).noCollission());
	}

	/**
	 * This replaces BushBlock's ground check. The shape update calls it, so breaking the lower
	 * half removes the top; breaking the top leaves the lower half.
	 */
	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		// Only stays on top of the lower flowers block.
		return level.getBlockState(pos.below()).is(EndUpdateModBlocks.ENDIUM_FLOWERS.get());
	}
}
