/*
 * Ore block with hardness 1 and blast resistance 10; drops require the correct tool.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AmbyniteOreBlock extends Block {
	public AmbyniteOreBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 10f).requiresCorrectToolForDrops());
	}
}
