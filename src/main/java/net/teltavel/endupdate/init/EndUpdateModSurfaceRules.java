/*
 * When a server is about to start, this prepends per-biome floor rules to the End dimension's
 * noise settings, so that five end_update biomes get their own top and sub-surface blocks. init
 * decides whether to act and which blocks each biome gets. registerSurfaceRules builds each rule
 * and hands it to the settings through the mixin accessor.
 */
package net.teltavel.endupdate.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.teltavel.endupdate.mixin.NoiseGeneratorSettingsAccess;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

@EventBusSubscriber
public class EndUpdateModSurfaceRules {

	@SubscribeEvent
	public static void init(ServerAboutToStartEvent event) {
		// registryOrThrow fails if the level stem registry is absent; a world without an End stem
		// is left alone.
		LevelStem levelStem = event.getServer().registryAccess().registryOrThrow(Registries.LEVEL_STEM).get(LevelStem.END);
		if (levelStem == null)
			return;
		ChunkGenerator chunkGenerator = levelStem.generator();
		// Stops at the first biome in the end_update namespace. A biome holder with no registry
		// key makes orElseThrow throw out of this handler.
		boolean hasEndBiomes = chunkGenerator.getBiomeSource().possibleBiomes().stream().anyMatch(biomeHolder -> biomeHolder.unwrapKey().orElseThrow().location().getNamespace().equals("end_update"));

		// Only noise-based generators carry NoiseGeneratorSettings. Another generator type, or an
		// End whose biome source has no end_update biome, keeps its rules untouched.
		if (hasEndBiomes && chunkGenerator instanceof NoiseBasedChunkGenerator generator) {
			// All five calls below modify this one settings object.
			NoiseGeneratorSettings noiseGeneratorSettings = generator.settings.value();
			// Each call wraps the current rule, and a sequence uses the first rule that yields a
			// block. The named biome's floor and under-floor therefore get the given blocks, while
			// every other position falls through to the earlier rule.
			registerSurfaceRules(
					ResourceLocation.parse("end_update:end_forest_biome"),
					noiseGeneratorSettings,
					EndUpdateModBlocks.END_NYLIUM.get().defaultBlockState(),
					Blocks.END_STONE.defaultBlockState()
			);
			registerSurfaceRules(
					ResourceLocation.parse("end_update:end_jungle_biome"),
					noiseGeneratorSettings,
					EndUpdateModBlocks.END_GRASS.get().defaultBlockState(),
					Blocks.END_STONE.defaultBlockState()
			);
			registerSurfaceRules(
					ResourceLocation.parse("end_update:endium_forest_biome"),
					noiseGeneratorSettings,
					EndUpdateModBlocks.ENDIUM.get().defaultBlockState(),
					Blocks.END_STONE.defaultBlockState()
			);
			// Reuses the endium forest's blocks, so both endium biomes share one surface.
			registerSurfaceRules(
					ResourceLocation.parse("end_update:old_growth_endium_forest_biome"),
					noiseGeneratorSettings,
					EndUpdateModBlocks.ENDIUM.get().defaultBlockState(),
					Blocks.END_STONE.defaultBlockState()
			);
			// Uses end stone for both layers, fixing this biome's surface to end stone ahead of
			// whatever the existing rule would pick.
			registerSurfaceRules(
					ResourceLocation.parse("end_update:end_spikes_biome"),
					noiseGeneratorSettings,
					Blocks.END_STONE.defaultBlockState(),
					Blocks.END_STONE.defaultBlockState()
			);
		}
	}

	// Places the biome's floor rules ahead of the existing surface rule
	public static void registerSurfaceRules(ResourceLocation biome, NoiseGeneratorSettings noiseGeneratorSettings, BlockState groundBlock, BlockState undergroundBlock) {
		((NoiseGeneratorSettingsAccess)(Object)noiseGeneratorSettings).addSurfaceRule(
				SurfaceRules.sequence(
					SurfaceRules.ifTrue(
							SurfaceRules.isBiome(ResourceKey.create(Registries.BIOME, biome)),
							SurfaceRules.sequence(
										SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(groundBlock)),
										SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(undergroundBlock))
							)
					),
					 noiseGeneratorSettings.surfaceRule()
				)
		);
	}
}
