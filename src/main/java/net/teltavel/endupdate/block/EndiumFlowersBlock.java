package net.teltavel.endupdate.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.teltavel.endupdate.init.EndUpdateModBlocks;

public class EndiumFlowersBlock extends BushBlock {
	public EndiumFlowersBlock() {
		// Lower half of the two-block flowers; the top half is its own block.
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(1f, 10f).noCollission());
	}

	/**
	 * Runs on every placement of this block, pistons included. When the space above is not air,
	 * this half stays alone.
	 */
	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		// The base behaviour runs first; then UPDATE_ALL notifies neighbours and clients of the
		// new top half.
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Grow the top half (endium_flowers_top) above, if there is room.
		if (level.getBlockState(pos.above()).isAir())
			level.setBlock(pos.above(), EndUpdateModBlocks.ENDIUM_FLOWERS_TOP.get().defaultBlockState(), UPDATE_ALL);
	}
}
