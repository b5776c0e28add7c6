package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Only the glass sound sets it apart from the shared 1/10 properties.
 */
public class EndSpikeCrystalBlock extends Block {
	public EndSpikeCrystalBlock() {
		// Base block of the crystal set; the crystal stairs copy its state.
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 10f));
	}
}
