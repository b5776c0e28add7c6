// Stand-in for Minecraft's TheEndBiomeSource: the_end at the centre, the rest from a plain erosion.
package net.minecraft.world.level.biome;

import java.util.stream.Stream;

import net.minecraft.core.*;

public class TheEndBiomeSource extends BiomeSource {
	private final Holder<Biome> end;
	private final Holder<Biome> highlands;
	private final Holder<Biome> midlands;
	private final Holder<Biome> islands;
	private final Holder<Biome> barrens;

	private TheEndBiomeSource(Holder<Biome> end, Holder<Biome> highlands, Holder<Biome> midlands, Holder<Biome> islands, Holder<Biome> barrens) {
		this.end = end;
		this.highlands = highlands;
		this.midlands = midlands;
		this.islands = islands;
		this.barrens = barrens;
	}

	public static TheEndBiomeSource create(HolderGetter<Biome> biomes) {
		return new TheEndBiomeSource(biomes.getOrThrow(Biomes.THE_END), biomes.getOrThrow(Biomes.END_HIGHLANDS), biomes.getOrThrow(Biomes.END_MIDLANDS),
				biomes.getOrThrow(Biomes.SMALL_END_ISLANDS), biomes.getOrThrow(Biomes.END_BARRENS));
	}

	/** A smooth value in [-1, 1] standing in for the End's erosion noise. */
	public static double erosion(int blockX, int blockZ) {
		return Math.sin(blockX / 160.0) * Math.cos(blockZ / 160.0);
	}

	@Override
	protected Stream<Holder<Biome>> collectPossibleBiomes() {
		return Stream.of(end, highlands, midlands, islands, barrens);
	}

	@Override
	public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
		int blockX = QuartPos.toBlock(x);
		int blockZ = QuartPos.toBlock(z);
		long sectionX = blockX >> 4;
		long sectionZ = blockZ >> 4;
		if (sectionX * sectionX + sectionZ * sectionZ <= 4096L)
			return end;
		// The sampler is ignored: erosion comes from sin and cos of the block coordinates, where
		// Minecraft samples noise at the section's centre.
		double erosion = erosion(blockX, blockZ);
		if (erosion > 0.25)
			return highlands;
		if (erosion >= -0.0625)
			return midlands;
		return erosion < -0.21875 ? islands : barrens;
	}
}
