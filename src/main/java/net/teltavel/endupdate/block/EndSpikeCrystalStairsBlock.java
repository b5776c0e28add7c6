package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.teltavel.endupdate.init.EndUpdateModBlocks;

/**
 * get() on an unfilled holder throws, so building this before the crystal block is registered
 * fails at startup.
 */
public class EndSpikeCrystalStairsBlock extends StairBlock {
	public EndSpikeCrystalStairsBlock() {
		// Shaped on the End spike crystal state; END_SPIKE_CRYSTAL is registered earlier, so get() works here.
		super(EndUpdateModBlocks.END_SPIKE_CRYSTAL.get().defaultBlockState(),
				BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 10f));
	}
}
