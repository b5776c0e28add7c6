package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Hardness 1 and blast resistance 10; drops need no correct tool.
 */
public class EnderiteBlockBlock extends Block {
	public EnderiteBlockBlock() {
		// Storage block for enderite, with the shared 1/10 strength.
		super(BlockBehaviour.Properties.of().strength(1f, 10f));
	}
}
