// Stand-in for Minecraft's NoiseBasedChunkGenerator: a plain End terrain, land from y 40 to 70.
package net.minecraft.world.level.levelgen;

import java.util.Arrays;

import net.minecraft.core.Holder;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
	public final Holder<NoiseGeneratorSettings> settings;

	public NoiseBasedChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
		super(biomeSource);
		this.settings = settings;
	}

	@Override
	public int getMinY() {
		// Fixed here, while Minecraft reads the minimum height and the depth from the noise
		// settings.
		return 0;
	}

	@Override
	public int getGenDepth() {
		return 256;
	}

	@Override
	public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor height, RandomState random) {
		BlockState[] column = new BlockState[height.getMaxBuildHeight() - height.getMinBuildHeight()];
		Arrays.fill(column, Blocks.AIR.defaultBlockState());
		long distanceSqr = (long) x * x + (long) z * z;
		boolean land = distanceSqr <= 100L * 100L || distanceSqr > 1024L * 1024L && TheEndBiomeSource.erosion(x, z) >= -0.21875;
		for (int y = 40; land && y < 70; y++)
			if (y >= height.getMinBuildHeight() && y < height.getMaxBuildHeight())
				column[y - height.getMinBuildHeight()] = settings.value().defaultBlock();
		return new NoiseColumn(height.getMinBuildHeight(), column);
	}
}
