/*
 * Crystal slab: SlabBlock handles bottom, top and double placement and waterlogging, and this
 * class sets only glass sound, hardness 1 and blast resistance 10.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EndSpikeCrystalSlabBlock extends SlabBlock {
	public EndSpikeCrystalSlabBlock() {
		// Crystal slab; drops with any tool.
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 10f));
	}
}
