/*
 * Trapdoor of the End set: TrapDoorBlock handles opening, redstone and waterlogging, and the OAK
 * set gives its sounds; only wood sound and 1/10 strength are set here.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class EndTrapdoorBlock extends TrapDoorBlock {
	public EndTrapdoorBlock() {
		// Opens by hand like an oak trapdoor (End set).
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
