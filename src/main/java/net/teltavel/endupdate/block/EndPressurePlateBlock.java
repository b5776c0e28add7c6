/*
 * Pressure plate of the End set: PressurePlateBlock powers redstone while pressed, and the OAK
 * block set gives its sounds and what can press it, at strength 1/10.
 */
package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class EndPressurePlateBlock extends PressurePlateBlock {
	public EndPressurePlateBlock() {
		// Oak-like plate of the End set; entities walk through it.
		super(BlockSetType.OAK, BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(1f, 10f).noCollission());
	}
}
