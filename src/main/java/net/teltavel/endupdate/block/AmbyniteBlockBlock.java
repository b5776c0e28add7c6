package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Hardness 1 and blast resistance 10; no correct tool is required for drops.
 */
public class AmbyniteBlockBlock extends Block {
	public AmbyniteBlockBlock() {
		// Storage block for ambynite, with the shared 1/10 strength.
		super(BlockBehaviour.Properties.of().strength(1f, 10f));
	}
}
