package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Nothing overrides placement, so BushBlock's own ground rule decides where it survives.
 */
public class EndiumRootsBlock extends BushBlock {
	public EndiumRootsBlock() {
		// Endium roots plant; walk-through, and breaks without ground below.
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(1f, 10f).noCollission());
	}
}
