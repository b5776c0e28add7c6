package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * RotatedPillarBlock sets the AXIS state from the face clicked on placement.
 */
public class EndiumLogBlock extends RotatedPillarBlock {
	public EndiumLogBlock() {
		// Log of the Endium tree, placed along an axis like a log.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
