/*
 * Slab with wood sounds, hardness 1 and blast resistance 10, dropping without any specific tool.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndSlabBlock extends SlabBlock {
	public EndSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
