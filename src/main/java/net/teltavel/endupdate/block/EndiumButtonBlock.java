package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * The OAK set supplies the press and release sounds; 30 is the number of ticks it stays down.
 */
public class EndiumButtonBlock extends ButtonBlock {
	public EndiumButtonBlock() {
		// Stays pressed 30 ticks like wooden buttons (Endium set); no collision.
		super(BlockSetType.OAK, 30, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f).noCollission());
	}
}
