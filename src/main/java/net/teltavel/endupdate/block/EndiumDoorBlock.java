/*
 * Door of the Endium set: DoorBlock keeps both halves in step and reacts to redstone, and the OAK
 * set gives its sounds; only wood sound and 1/10 strength are set here.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class EndiumDoorBlock extends DoorBlock {
	public EndiumDoorBlock() {
		// Opens by hand like an oak door (Endium set).
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f));
	}
}
