/*
 * Fence of the End Jungle set: FenceBlock handles joining to neighbours, and this class sets only
 * wood sound, hardness 1 and blast resistance 10.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndJungleFenceBlock extends FenceBlock {
	public EndJungleFenceBlock() {
		// Wooden fence of the End Jungle set.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
