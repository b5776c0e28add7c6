package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.teltavel.endupdate.init.EndUpdateModBlocks;

/**
 * get() on an unfilled holder throws, so building this before the planks are registered fails at
 * startup.
 */
public class EndiumStairsBlock extends StairBlock {
	public EndiumStairsBlock() {
		// Shaped on the Endium planks state; ENDIUM_PLANKS is registered earlier, so get() works here.
		super(EndUpdateModBlocks.ENDIUM_PLANKS.get().defaultBlockState(),
				BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
