package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * RotatedPillarBlock sets the AXIS state from the face clicked on placement.
 */
public class EndLogBlock extends RotatedPillarBlock {
	public EndLogBlock() {
		// Log of the End tree; the pillar kind lets it face any axis.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
