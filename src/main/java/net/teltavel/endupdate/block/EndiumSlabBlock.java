/*
 * Slab with wood sounds, hardness 1 and blast resistance 10; SlabBlock handles top, bottom and
 * double placement.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndiumSlabBlock extends SlabBlock {
	public EndiumSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
