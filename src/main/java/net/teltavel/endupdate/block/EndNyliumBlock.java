package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No sound is set, so the default stone sound plays.
 */
public class EndNyliumBlock extends Block {
	public EndNyliumBlock() {
		// Surface block of the End biomes; drops with any tool.
		super(BlockBehaviour.Properties.of().strength(1f, 10f));
	}
}
