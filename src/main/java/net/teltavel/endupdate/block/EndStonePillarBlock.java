package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Default stone sound; the AXIS state comes from the face clicked.
 */
public class EndStonePillarBlock extends RotatedPillarBlock {
	public EndStonePillarBlock() {
		// Decorative end stone pillar, placed along an axis.
		super(BlockBehaviour.Properties.of().strength(1f, 10f));
	}
}
