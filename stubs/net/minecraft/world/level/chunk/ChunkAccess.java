// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.core.Holder;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.*;

public class ChunkAccess {
	private final ChunkPos pos;
	private final BiomeSource biomeSource;

	public ChunkAccess(ChunkPos pos, BiomeSource biomeSource) {
		this.pos = pos;
		this.biomeSource = biomeSource;
	}

	public ChunkPos getPos() {
		return pos;
	}

	/**
	 * Asks the biome source on each call, unlike Minecraft, which reads biomes stored in the
	 * chunk.
	 */
	public Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ) {
		return biomeSource.getNoiseBiome(quartX, quartY, quartZ, new Climate.Sampler());
	}
}
