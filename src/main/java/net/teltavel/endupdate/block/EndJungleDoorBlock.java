package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * The OAK set lets players open it by hand and supplies its open and close sounds.
 */
public class EndJungleDoorBlock extends DoorBlock {
	public EndJungleDoorBlock() {
		// Opens by hand like an oak door (End Jungle set).
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
