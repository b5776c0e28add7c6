/*
 * Tests the End biome placement on the host server's real End generator. endBiomes samples a wide
 * grid and checks which biomes appear, how pick relates to them, the midlands share, the
 * possible-biome list and the surface rule. jigsawNotOverVoid checks jigsaw starts over land and
 * void.
 */
package net.teltavel.endupdate;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.level.biome.Biomes.*;
import static net.teltavel.endupdate.endbiomes.TheEndBiomes.pick;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.Structure.GenerationContext;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.teltavel.endupdate.init.EndUpdateModBlocks;
import org.junit.jupiter.api.Test;

class EndBiomesTest {
	/**
	 * Builds end_update:<p>_biome, so b("end_forest") gives end_update:end_forest_biome.
	 */
	static ResourceKey<Biome> b(String p) {
		return ResourceKey.create(Registries.BIOME, ResourceLocation.parse("end_update:" + p + "_biome"));
	}

	static final ResourceKey<Biome> F = b("end_forest"), J = b("end_jungle"), E = b("endium_forest"), O = b("old_growth_endium_forest"), S = b("end_spikes");

	static final NoiseBasedChunkGenerator G = (NoiseBasedChunkGenerator) Host.SERVER.registryAccess().registryOrThrow(Registries.LEVEL_STEM).get(LevelStem.END)
			.generator();

	static ResourceKey<Biome> at(int x, int z) {
		return G.getBiomeSource().getNoiseBiome(x, 0, z, new Climate.Sampler()).unwrapKey().get();
	}

	static Block floor(ResourceKey<Biome> k, boolean on) {
		return G.settings.value().surfaceRule().tryApply(new SurfaceRules.Context(k, on, !on)).getBlock();
	}

	@Test
	void endBiomes() {
		Set<ResourceKey<Biome>> seen = new HashSet<>(), spikes = new HashSet<>();
		// Stepping by 2 from 256 to 1022 gives 384 × 384 = 147,456 samples, all at block 1024 or
		// beyond on both axes.
		int n = 0, mid = 0;
		for (int x = 256; x < 1024; x += 2)
			for (int z = 256; z < 1024; z += 2) {
				var k = at(x, z);
				seen.add(k);
				// && binds tighter, so this means endium forest, or end forest that pick wouldn't
				// make from small islands; at those spots highlands must stay highlands.
				if (k == E || k == F && pick(SMALL_END_ISLANDS, x, z) != F)
					assertEquals(END_HIGHLANDS, pick(END_HIGHLANDS, x, z));
				if (k == S)
					spikes.add(pick(END_HIGHLANDS, x, z));
				// Erosion is taken at block positions, hence the factor 4; n counts samples in
				// [-0.21875, -0.0625) and mid counts those that came out as END_MIDLANDS.
				double e = TheEndBiomeSource.erosion(x * 4, z * 4);
				if (e >= -0.21875 && e < -0.0625) {
					n++;
					mid += k == END_MIDLANDS ? 1 : 0;
				}
			}
		var all = List.of(F, J, E, O, S);
		assertTrue(seen.containsAll(all));
		// At spike spots, picking from highlands gives exactly these three results, each at least
		// once.
		assertEquals(Set.of(END_HIGHLANDS, J, O), spikes);
		// About 30% (±5 points) of that band must be midlands.
		assertEquals(0.3, mid / (double) n, 0.05);
		assertTrue(G.getBiomeSource().possibleBiomes().stream().map(h -> h.unwrapKey().get()).toList().containsAll(all));
		assertSame(EndUpdateModBlocks.END_NYLIUM.get(), floor(F, true));
		assertSame(Blocks.END_STONE, floor(F, false));
		assertSame(Blocks.END_STONE, floor(END_HIGHLANDS, true));
		// Posts the server start event with an empty level-stem registry; the test passes as long
		// as posting does not throw.
		RegistryAccess r = new RegistryAccess();
		r.add(new Registry<>(Registries.LEVEL_STEM));
		NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(new MinecraftServer() {
			public RegistryAccess registryAccess() {
				return r;
			}
		}));
	}

	@Test
	void jigsawNotOverVoid() {
		// chunk x, start y, kept: land is y 40-69 near the centre, void at x 320
		for (int[] t : new int[][] {{0, 70, 1}, {0, 40, 0}, {20, 70, 0}, {0, 0, 0}})
			assertEquals(t[2] == 1, new JigsawStructure(t[1]).findGenerationPoint(new GenerationContext(G, new RandomState(), new ChunkPos(t[0], 0), Host.level()))
					.isPresent(), Arrays.toString(t));
	}
}
