// Stand-in for Minecraft's NoiseGeneratorSettings.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.Blocks;

/**
 * Keeps only two of Minecraft's many fields.
 */
public record NoiseGeneratorSettings(net.minecraft.world.level.block.state.BlockState defaultBlock, SurfaceRules.RuleSource surfaceRule) {
	public static NoiseGeneratorSettings end() {
		return new NoiseGeneratorSettings(Blocks.END_STONE.defaultBlockState(), SurfaceRules.state(Blocks.END_STONE.defaultBlockState()));
	}
}
