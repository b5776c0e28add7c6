package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The End stairs copy this default state, so it must be registered before them.
 */
public class EndPlanksBlock extends Block {
	public EndPlanksBlock() {
		// Planks of the End wood set; End stairs are built on this block's state.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
