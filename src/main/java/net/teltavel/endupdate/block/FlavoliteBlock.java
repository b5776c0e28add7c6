/*
 * Block with hardness 1 and blast resistance 10 that drops only with the correct tool.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlavoliteBlock extends Block {
	public FlavoliteBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 10f).requiresCorrectToolForDrops());
	}
}
