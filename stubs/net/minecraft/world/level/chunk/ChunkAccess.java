// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.*;

public class ChunkAccess {
	private final BiomeSource biomeSource;

	public ChunkAccess(BiomeSource biomeSource) {
		this.biomeSource = biomeSource;
	}

	public Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ) {
		return biomeSource.getNoiseBiome(quartX, quartY, quartZ, new Climate.Sampler());
	}
}
