package net.teltavel.endupdate;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.level.block.Blocks.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.QuartPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.teltavel.endupdate.entity.EndCubeEntity;
import net.teltavel.endupdate.world.feature.*;
import org.junit.jupiter.api.Test;

class WorldGenFeaturesTest {
	static <C extends FeatureConfiguration> FeaturePlaceContext<C> ctx(ServerLevel l, long s, BlockPos o, C c) {
		return new FeaturePlaceContext<>(l, null, RandomSource.create(s), o, c);
	}

	@Test
	void pond() {
		var cfg = new EndPondFeature.Configuration(OBSIDIAN.defaultBlockState());
		BlockPos o = new BlockPos(0, 65, 0), pocket = new BlockPos(1, 63, 0);
		int cubes = 0, sealed = 0;
		for (long s = 0; s < 40; s++) {
			boolean stream = RandomSource.create(s).nextInt(3) == 0;
			ServerLevel l = Host.fill(Host.level(), END_STONE, -16, 56, -16, 16, 64, 16);
			Host.fill(l, AIR, 1, 63, 0, 1, 63, 0); // pocket by the centre
			assertFalse(EndPondFeature.INSTANCE.place(ctx(l, s, o.above().above(), cfg)));
			assertTrue(l.getBlockState(o).isAir());
			assertTrue(EndPondFeature.INSTANCE.place(ctx(l, s, o, cfg)));
			assertTrue(l.getBlockState(o.below()).is(WATER));
			if (l.getBlockState(o.below().below()).is(WATER)) {
				assertTrue(l.getBlockState(pocket).is(OBSIDIAN));
				sealed++;
			}
			int far = 0, n = 0;
			for (int x = -16; x <= 16; x++)
				for (int z = -16; z <= 16; z++)
					if (Math.max(Math.abs(x), Math.abs(z)) > 8 && l.getBlockState(new BlockPos(x, 64, z)).is(WATER))
						far++;
			assertEquals(stream, far > 0, "seed " + s); // only streams pass r 8
			for (Entity e : l.getAllEntities()) {
				var b = l.getBlockState(e.blockPosition().below());
				assertTrue(((EndCubeEntity) e).isPersistenceRequired() && b.is(END_STONE));
				n++;
			}
			assertTrue(n <= (stream ? 0 : 3));
			cubes += n;
		}
		assertTrue(sealed > 0 && cubes > 0);
	}

	static final ResourceLocation SPIKES = ResourceLocation.parse("end_update:end_spikes_biome");

	static int hits(ServerLevel l, int x, int z) {
		int m = 0;
		for (int[] d : new int[][] {{6, 0}, {-6, 0}, {0, 6}, {0, -6}})
			if (l.getChunk((x + d[0]) >> 4, (z + d[1]) >> 4).getNoiseBiome(QuartPos.fromBlock(x + d[0]), QuartPos.fromBlock(65), QuartPos.fromBlock(z + d[1])).is(SPIKES))
				m++;
		return m;
	}

	@Test
	void spikes() {
		ServerLevel l = Host.level();
		int x = 1056, z = 0;
		while (hits(l, x, z) < 4)
			z += 32;
		// solid ground east of the origin, one thin layer west of it
		Host.fill(l, END_STONE, x, 62, z - 9, x + 9, 64, z + 9);
		Host.fill(l, END_STONE, x - 9, 64, z - 9, x - 1, 64, z + 9);
		var none = NoneFeatureConfiguration.INSTANCE;
		for (long s = 0; s < 5; s++) {
			l.placedTemplates.clear();
			assertTrue(EndSpikeClusterFeature.INSTANCE.place(ctx(l, s, new BlockPos(x, 65, z), none)));
			int n = l.placedTemplates.size();
			assertTrue(n >= 3 && n <= 5);
			for (var p : l.placedTemplates) {
				assertTrue(p.id().toString().matches("end_update:end_spike_[1-5]"));
				assertEquals(65, p.pos().getY());
				assertTrue(p.pos().getX() >= x && p.pos().getX() <= x + 6 && Math.abs(p.pos().getZ() - z) <= 6);
			}
		}
		l = Host.fill(Host.level(), END_STONE, -8, 60, -8, 8, 64, 8);
		assertEquals(0, hits(l, 0, 0));
		assertFalse(EndSpikeClusterFeature.INSTANCE.place(ctx(l, 0, new BlockPos(0, 65, 0), none)));
		assertTrue(l.placedTemplates.isEmpty());
	}
}
