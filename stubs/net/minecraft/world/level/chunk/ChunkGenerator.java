// Stand-in for Minecraft's ChunkGenerator: decorates a chunk with the features its biome's data lists.
package net.minecraft.world.level.chunk;

import java.util.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;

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

	/** Places, step by step, each feature the chunk's biome lists, where its placement modifiers put it (seeded per chunk). */
	public void applyBiomeDecoration(WorldGenLevel level, ChunkAccess chunk) {
		ChunkPos pos = chunk.getPos();
		// The seed comes from the chunk position alone, unlike Minecraft, which also mixes in the
		// world seed and each feature's index and step.
		RandomSource random = RandomSource.create(pos.x * 341873128712L + pos.z * 132897987541L);
		for (List<String> step : biomeAt(chunk, new BlockPos(pos.getMinBlockX() + 8, 0, pos.getMinBlockZ() + 8)).features())
			for (String id : step) {
				JsonObject placed = MinecraftServer.data("worldgen/placed_feature", ResourceLocation.parse(id));
				Optional<BlockPos> origin = Optional.of(new BlockPos(pos.getMinBlockX(), getMinY(), pos.getMinBlockZ()));
				for (JsonElement element : placed.getAsJsonArray("placement")) {
					JsonObject modifier = element.getAsJsonObject();
					origin = switch (modifier.get("type").getAsString()) {
						case "minecraft:rarity_filter" -> origin.filter(p -> random.nextFloat() < 1.0F / modifier.get("chance").getAsInt());
						case "minecraft:in_square" -> origin.map(p -> p.offset(random.nextInt(16), 0, random.nextInt(16)));
						case "minecraft:heightmap" -> origin.map(p -> new BlockPos(p.getX(), level.getHeight(Heightmap.Types.valueOf(modifier.get("heightmap").getAsString()), p.getX(), p.getZ()), p.getZ()));
						case "minecraft:biome" -> origin.filter(p -> biomeAt(chunk, p).features().stream().anyMatch(ids -> ids.contains(id)));
						// Any other modifier throws in this stub, while Minecraft handles many
						// more, such as count and height_range.
						default -> throw new IllegalArgumentException("Unknown placement modifier " + modifier);
					};
				}
				JsonObject configured = MinecraftServer.data("worldgen/configured_feature", ResourceLocation.parse(placed.get("feature").getAsString()));
				Object config = new Gson().fromJson(configured.get("config"), Object.class);
				origin.ifPresent(p -> BuiltInRegistries.FEATURE.get(ResourceLocation.parse(configured.get("type").getAsString())).place(config, level, this, random, p));
			}
	}

	private static Biome biomeAt(ChunkAccess chunk, BlockPos pos) {
		return chunk.getNoiseBiome(QuartPos.fromBlock(pos.getX()), QuartPos.fromBlock(pos.getY()), QuartPos.fromBlock(pos.getZ())).value();
	}
}
