// Stand-in for Minecraft's ChunkGenerator.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class ChunkGenerator {
	protected final BiomeSource biomeSource;

	protected ChunkGenerator(BiomeSource biomeSource) {
		this.biomeSource = biomeSource;
	}

	public BiomeSource getBiomeSource() {
		return biomeSource;
	}

	public abstract int getMinY();

	public abstract int getGenDepth();

	public abstract NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor height, RandomState random);
}
