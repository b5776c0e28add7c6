/*
 * Plain full block with hardness 1 and blast resistance 10, with no tool requirement for drops.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndGrassBlock extends Block {
	public EndGrassBlock() {
		super(BlockBehaviour.Properties.of().strength(1f, 10f));
	}
}
