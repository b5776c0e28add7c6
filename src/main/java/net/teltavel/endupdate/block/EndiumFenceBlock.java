/*
 * Fence of the Endium set: FenceBlock handles joining to neighbours, and this class sets only wood
 * sound, hardness 1 and blast resistance 10.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndiumFenceBlock extends FenceBlock {
	public EndiumFenceBlock() {
		// Wooden fence of the Endium set.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
