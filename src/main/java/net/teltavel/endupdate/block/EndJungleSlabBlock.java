/*
 * Slab using wood sounds, hardness 1 and blast resistance 10; SlabBlock supplies the half and
 * double states.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndJungleSlabBlock extends SlabBlock {
	public EndJungleSlabBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
