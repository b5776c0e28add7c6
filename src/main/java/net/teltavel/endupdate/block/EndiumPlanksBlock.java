package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The Endium stairs copy this default state, so it must be registered before them.
 */
public class EndiumPlanksBlock extends Block {
	public EndiumPlanksBlock() {
		// Planks of the Endium set; its stairs are built on this block's state.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
