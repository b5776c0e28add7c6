package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * RotatedPillarBlock sets the AXIS state from the face clicked when it is placed.
 */
public class EndJungleStemBlock extends RotatedPillarBlock {
	public EndJungleStemBlock() {
		// Stem of the End Jungle tree, placed along an axis like a log.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
