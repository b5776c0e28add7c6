/*
 * Fence of the End wood set: FenceBlock handles joining to neighbours, and this class sets only
 * wood sound, hardness 1 and blast resistance 10.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndFenceBlock extends FenceBlock {
	public EndFenceBlock() {
		// Wooden fence of the End set.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
