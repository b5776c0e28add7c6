/*
 * Runs the mod's End decoration on levels from Host and checks what it leaves behind. For each
 * chunk whose sampled biomes fit, decorate builds end stone ground with air pockets and decorates
 * that chunk. The pond test then expects water walled on every side but up, at most three
 * persistent cubes on end stone, and no templates. The spikes test expects either no templates or
 * three to five spike templates, all at y 65 on the thick ground.
 */
package net.teltavel.endupdate;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.teltavel.endupdate.EndBiomesTest.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.teltavel.endupdate.entity.EndCubeEntity;
import org.junit.jupiter.api.Test;

class WorldGenFeaturesTest {
	/** True when every biome cell of the box lies in one of the biomes. */
	static boolean in(Set<ResourceKey<Biome>> biomes, int x0, int z0, int x1, int z1) {
		// Steps 4 blocks per cell and passes quart coordinates; x0 == x1 and z0 == z1 test one
		// point, so x 1608, z 1032 checks at(402, 258).
		for (int x = x0; x <= x1; x += 4)
			for (int z = z0; z <= z1; z += 4)
				if (!biomes.contains(at(x >> 2, z >> 2)))
					return false;
		return true;
	}

	/** A new End level decorated by the host at the chunk; its ground around: y 64 with air pockets below, thick from x0 + thin on. */
	static ServerLevel decorate(int cx, int cz, int y0, int thin) {
		int x0 = cx * 16, z0 = cz * 16;
		ServerLevel l = Host.fill(Host.level(), END_STONE, x0 - 16, 64, z0 - 16, x0 + 31, 64, z0 + 31);
		// Thick stone fills y0 to 63 only from x0 + thin eastward: thin -16 covers all 48 columns,
		// while 8 leaves the western 24 columns with just the y 64 layer.
		Host.fill(l, END_STONE, x0 + thin, y0, z0 - 16, x0 + 31, 63, z0 + 31);
		for (int x = x0 - 16; x < x0 + 32; x += 4)
			for (int z = z0 - 16; z < z0 + 32; z += 4)
				Host.fill(l, AIR, x, 63, z, x, 63, z); // pockets under the surface
		G.applyBiomeDecoration(l, l.getChunk(cx, cz));
		return l;
	}

	@Test
	void pond() {
		int ponds = 0, streams = 0, sealed = 0, cubes = 0;
		for (int cx = 64; cx < 256; cx++) {
			if (!in(Set.of(F, J, E, O), cx * 16 + 8, 1032, cx * 16 + 8, 1032))
				continue;
			ServerLevel l = decorate(cx, 64, 58, -16);
			var xs = new IntSummaryStatistics();
			var zs = new IntSummaryStatistics();
			for (int x = cx * 16 - 16; x < cx * 16 + 32; x++)
				for (int z = 1008; z < 1056; z++)
					for (int y = 58; y <= 64; y++) {
						BlockPos p = new BlockPos(x, y, z);
						// Pocket cells that are end stone again were filled by decoration.
						if (y == 63 && x % 4 == 0 && z % 4 == 0 && l.getBlockState(p).is(END_STONE))
							sealed++;
						if (!l.getBlockState(p).is(WATER))
							continue;
						xs.accept(x);
						zs.accept(z);
						for (Direction d : Direction.values())
							assertTrue(d == Direction.UP || !l.getBlockState(p.relative(d)).isAir(), p + " " + d);
					}
			// With no water, max minus min of the empty statistics wraps to 1, hence the count
			// check for ponds; a span over 17 blocks counts as a stream.
			int span = Math.max(xs.getMax() - xs.getMin(), zs.getMax() - zs.getMin());
			ponds += xs.getCount() > 0 && span <= 17 ? 1 : 0;
			streams += span > 17 ? 1 : 0;
			assertTrue(l.getAllEntities().size() <= 3 && l.placedTemplates.isEmpty());
			for (Entity e : l.getAllEntities()) {
				assertTrue(((EndCubeEntity) e).isPersistenceRequired() && l.getBlockState(e.blockPosition().below()).is(END_STONE));
				cubes++;
			}
		}
		assertTrue(ponds > 0 && streams > 0 && sealed > 0 && cubes > 0);
	}

	@Test
	void spikes() {
		int clusters = 0;
		for (int c = 0; c < 90000; c++) {
			int x0 = c % 300 * 16, z0 = c / 300 * 16;
			if (!in(Set.of(S), x0 - 6, z0 - 6, x0 + 21, z0 + 21))
				continue;
			// solid ground east of x0 + 8, one thin layer west of it
			var placed = decorate(x0 >> 4, z0 >> 4, 62, 8).placedTemplates;
			assertTrue(placed.isEmpty() || placed.size() >= 3 && placed.size() <= 5);
			clusters += placed.isEmpty() ? 0 : 1;
			for (var p : placed) {
				assertTrue(p.id().toString().matches("end_update:end_spike_[1-5]"));
				assertEquals(65, p.pos().getY());
				assertTrue(p.pos().getX() >= x0 + 8);
			}
		}
		assertTrue(clusters > 0);
	}
}
