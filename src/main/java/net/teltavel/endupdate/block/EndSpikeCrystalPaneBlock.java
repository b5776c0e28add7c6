package net.teltavel.endupdate.block;

import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * IronBarsBlock joins it to panes, bars and sturdy faces on its four sides.
 */
public class EndSpikeCrystalPaneBlock extends IronBarsBlock {
	public EndSpikeCrystalPaneBlock() {
		// Thin crystal pane connecting to its neighbours like glass panes.
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1f, 10f));
	}
}
