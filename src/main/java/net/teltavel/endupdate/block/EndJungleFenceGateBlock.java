package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * WoodType.OAK supplies the gate's open and close sounds; Properties.sound covers breaking and
 * steps.
 */
public class EndJungleFenceGateBlock extends FenceGateBlock {
	public EndJungleFenceGateBlock() {
		// Opens and sounds like an oak fence gate (End Jungle set).
		super(WoodType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
