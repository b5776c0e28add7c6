/*
 * Leaves of the Endium tree: decay and persistence come from LeavesBlock, and this class sets only
 * grass sound, hardness 1 and blast resistance 10.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndiumLeavesBlock extends LeavesBlock {
	public EndiumLeavesBlock() {
		// Leaves of the Endium tree.
		super(BlockBehaviour.Properties.of().sound(SoundType.GRASS).strength(1f, 10f));
	}
}
