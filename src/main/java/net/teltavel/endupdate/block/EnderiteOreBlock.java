/*
 * Ore block with hardness 5, blast resistance 10, a constant light level of 5, and drops requiring
 * the correct tool.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EnderiteOreBlock extends Block {
	public EnderiteOreBlock() {
		super(BlockBehaviour.Properties.of().strength(5f, 10f).lightLevel(blockstate -> 5).requiresCorrectToolForDrops());
	}
}
