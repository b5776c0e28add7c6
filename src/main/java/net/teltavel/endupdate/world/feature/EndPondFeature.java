package net.teltavel.endupdate.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.teltavel.endupdate.EndUpdateMod;
import net.teltavel.endupdate.entity.EndCubeEntity;
import net.teltavel.endupdate.init.EndUpdateModEntities;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Registers itself through RegisterEvent under end_update:end_pond, and each placement produces
 * either a stream or a pond.
 */
@EventBusSubscriber(modid = "end_update")
public class EndPondFeature extends Feature<EndPondFeature.Configuration> {
	public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("end_update", "end_pond");
	public static final EndPondFeature INSTANCE = new EndPondFeature();

	private static final int MIN_RADIUS = 1;
	private static final int MAX_EXTRA_RADIUS = 7;
	private static final int STREAM_IN = 3;

	/** Horizontal blocks reachable around the origin when seeding a stream. */
	private static final int MAX_STREAM_REACH = 13;

	/** Blocks of solid terrain required under every pond column. */
	private static final int FOUNDATION_DEPTH = 2;

	/** Blocks cleared above each water column. */
	private static final int OPEN_ABOVE = 3;

	/** Chance of spawning an End Cube when placing a natural pond. */
	private static final float CUBE_SPAWN_CHANCE = 0.35f;
	/**
	 * Upper bound on cubes per pond; the actual count is 1 to MAX_CUBES.
	 */
	private static final int MAX_CUBES = 3;

	/**
	 * Configuration for the pond feature, carrying the barrier block state used
	 * to seal the water.
	 */
	public record Configuration(BlockState barrier) implements FeatureConfiguration {
		public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance
				.group(BlockState.CODEC.fieldOf("barrier").forGetter(Configuration::barrier)).apply(instance, Configuration::new));
	}

	public EndPondFeature() {
		super(Configuration.CODEC);
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		event.register(Registries.FEATURE, helper -> helper.register(ID, INSTANCE));
	}

	@Override
	public boolean place(FeaturePlaceContext<Configuration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		RandomSource random = context.random();
		BlockState barrier = context.config().barrier();

		// The origin sits one block above the surface, so surfaceTop is the ground block itself,
		// and it must be loaded and non-air.
		int surfaceTop = origin.getY() - 1;
		BlockPos.MutableBlockPos check = new BlockPos.MutableBlockPos().set(origin.getX(), surfaceTop, origin.getZ());
		if (!available(level, check) || level.getBlockState(check).isAir()) {
			return false;
		}

		// One placement seeds either a shallow water stream or a pond.
		if (random.nextInt(STREAM_IN) == 0) { // ~33% stream, ~66% pond
			return carveStream(level, origin, barrier, random);
		}
		boolean placed = carvePond(level, origin, surfaceTop, barrier, random);
		if (placed && random.nextFloat() < CUBE_SPAWN_CHANCE) {
			// The scatter radius is MIN_RADIUS * 2 + 2 = 4, so cubes land within a 9x9 square
			// around the origin.
			spawnCubes(level, origin, surfaceTop, MIN_RADIUS * 2 + 2, random);
		}
		return placed;
	}

	/**
	 * Carves a shallow basin filled with water. The rim is randomly perturbed so
	 * the pond is not a perfect disc, and only columns on level ground with solid
	 * terrain below are carved.
	 */
	private boolean carvePond(WorldGenLevel level, BlockPos origin, int surfaceTop, BlockState barrier, RandomSource random) {
		BlockState water = Blocks.WATER.defaultBlockState();
		BlockState air = Blocks.AIR.defaultBlockState();
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

		// The radius ranges from 1 to 8. Depth is capped by the radius and ranges from 1 to 4. For
		// example, radius 1 always gives depth 1.
		int radius = MIN_RADIUS + random.nextInt(MAX_EXTRA_RADIUS + 1);
		int maxDepth = Math.max(1, Math.min(radius, FOUNDATION_DEPTH + random.nextInt(3)));
		// The height grid is one block wider than the radius so that anyNeighborBelow can read the
		// four neighbours of rim cells without going out of bounds.
		int span = radius + 1;
		int size = span * 2 + 1;

		int[][] height = new int[size][size];
		for (int dx = -span; dx <= span; dx++) {
			for (int dz = -span; dz <= span; dz++) {
				height[dx + span][dz + span] = surfaceAt(level, origin.getX() + dx, origin.getZ() + dz);
			}
		}

		boolean[][] carve = new boolean[size][size];
		int[][] depth = new int[size][size];
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				double dist = Math.sqrt(dx * dx + dz * dz);
				// A random rim jitter of up to 1.2 blocks shrinks the disc unevenly, which keeps
				// the edge ragged.
				if (dist > radius + 0.5 - random.nextDouble() * 1.2)
					continue;
				int localSurface = height[dx + span][dz + span];
				// Only columns whose surface lies between surfaceTop and two blocks above it are
				// carved. Unloaded columns read as Integer.MIN_VALUE and are skipped.
				if (localSurface < surfaceTop || localSurface > surfaceTop + FOUNDATION_DEPTH)
					continue;
				// A neighbour lower than the pond floor would leave a wall open to a drop, so such
				// columns are skipped.
				if (anyNeighborBelow(height, span, dx, dz, surfaceTop))
					continue;
				// Shallow near the rim, deepest in the middle.
				int d = 1 + (int) Math.floor((maxDepth - 1) * (1.0 - dist / (radius + 0.5)));
				d = Math.max(1, d);
				if (!hasSolidFoundation(level, origin.getX() + dx, surfaceTop, origin.getZ() + dz, d, cursor))
					continue;
				carve[dx + span][dz + span] = true;
				depth[dx + span][dz + span] = d;
			}
		}

		// Carving runs after all columns are chosen, so the choices are based on the original
		// terrain and not on partly carved terrain.
		boolean placed = false;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				if (!carve[dx + span][dz + span])
					continue;
				placed |= carveColumn(level, origin.getX() + dx, surfaceTop, origin.getZ() + dz, depth[dx + span][dz + span], barrier, water, air, cursor, null);
			}
		}
		return placed;
	}

	private record StreamCell(int topY, int depth) {
	}

	/**
	 * Carves a meandering water channel. The centerline wanders around the
	 * origin, follows the terrain height, the width pulsates along the route and
	 * each cell is carved only once.
	 */
	private boolean carveStream(WorldGenLevel level, BlockPos origin, BlockState barrier, RandomSource random) {
		BlockState water = Blocks.WATER.defaultBlockState();
		BlockState air = Blocks.AIR.defaultBlockState();
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

		// One time in three the base width is 2 to 4, otherwise it is 1 to 2.
		int baseWidth = random.nextInt(3) == 0 ? 2 + random.nextInt(3) : 1 + random.nextInt(2);
		int widthPhase = random.nextInt(1000);
		double angle = random.nextDouble() * Math.PI * 2.0;
		double px = origin.getX() + 0.5;
		double pz = origin.getZ() + 0.5;
		int length = 40 + random.nextInt(51); // 40-90 steps
		int currentTop = origin.getY() - 1;
		int maxLag = FOUNDATION_DEPTH + 1;

		Map<Long, StreamCell> candidates = new LinkedHashMap<>();

		for (int step = 0; step < length; step++) {
			int cx = (int) Math.floor(px);
			int cz = (int) Math.floor(pz);

			// Follow the terrain one elevation step per block, jumping straight to
			// it when it differs by more than maxLag.
			int trueTop = surfaceAt(level, cx, cz);
			if (trueTop == Integer.MIN_VALUE)
				break; // outside loaded chunks
			// A jump larger than maxLag (3) makes the stream bed snap to the terrain. Smaller
			// differences are followed one block per step, which keeps the bed continuous.
			if (Math.abs(trueTop - currentTop) > maxLag)
				currentTop = trueTop;
			else if (trueTop > currentTop)
				currentTop++;
			else if (trueTop < currentTop)
				currentTop--;

			double pulse = Math.sin((step + widthPhase) * 0.35);
			// The sine pulse changes the width by -1 to +1 with a period of about 18 steps, and
			// the width never drops below 1.
			int width = Math.max(1, baseWidth + (int) Math.round(pulse));
			int depth = width >= 3 ? 2 : 1;
			int half = width / 2;
			// The cross-section is laid perpendicular to the heading, rounded to the block grid.
			int perpX = -(int) Math.round(Math.sin(angle));
			int perpZ = (int) Math.round(Math.cos(angle));

			for (int o = -half; o <= width - 1 - half; o++) {
				int x = cx + perpX * o;
				int z = cz + perpZ * o;
				// Packs x into the high 32 bits and z into the low 32 bits. The unpacking below
				// and sealNeighbors rely on this exact layout.
				long key = ((long) x << 32) ^ (z & 0xFFFFFFFFL);
				if (candidates.containsKey(key))
					continue; // keeps one top level and depth per cell
				// The foundation is checked at the real terrain top, while the cell is carved at
				// the smoothed currentTop, so the two heights can differ.
				if (!hasSolidFoundation(level, x, trueTop, z, depth, cursor))
					continue;
				candidates.put(key, new StreamCell(currentTop, depth));
			}

			// Meandering heading; turn back toward the origin when the next step leaves the reach.
			angle += (random.nextDouble() - 0.5) * 0.9;
			double nx = px + Math.cos(angle);
			double nz = pz + Math.sin(angle);
			// Keeps the centre line within 13 blocks of the origin on each axis by turning it back
			// toward the origin with a small random offset.
			if (Math.abs(nx - (origin.getX() + 0.5)) > MAX_STREAM_REACH || Math.abs(nz - (origin.getZ() + 0.5)) > MAX_STREAM_REACH) {
				angle = Math.atan2(origin.getZ() + 0.5 - pz, origin.getX() + 0.5 - px) + (random.nextDouble() - 0.5) * 0.5;
			}
			px += Math.cos(angle);
			pz += Math.sin(angle);
		}

		boolean placed = false;
		// LinkedHashMap keeps the order in which cells were found. The full map is passed along so
		// that adjacent stream cells are not walled off with barrier.
		for (var entry : candidates.entrySet()) {
			int x = (int) (entry.getKey() >> 32);
			// The cast to long and then int keeps only the low 32 bits, which recovers z even when
			// it is negative.
			int z = (int) (long) entry.getKey();
			StreamCell cell = entry.getValue();
			placed |= carveColumn(level, x, cell.topY(), z, cell.depth(), barrier, water, air, cursor, candidates);
		}
		return placed;
	}

	/**
	 * The caller's dx and dz lie within the radius, so indices plus or minus 1 stay inside the
	 * span grid.
	 */
	private static boolean anyNeighborBelow(int[][] height, int span, int dx, int dz, int floorY) {
		return height[dx + span + 1][dz + span] < floorY || height[dx + span - 1][dz + span] < floorY || height[dx + span][dz + span + 1] < floorY
				|| height[dx + span][dz + span - 1] < floorY;
	}

	/** True when the column from {@code topY} down through {@code depth + FOUNDATION_DEPTH} blocks below it is loaded and non-air. */
	private static boolean hasSolidFoundation(WorldGenLevel level, int x, int topY, int z, int depth, BlockPos.MutableBlockPos cursor) {
		// The check covers the water depth plus FOUNDATION_DEPTH blocks below it. For example,
		// depth 2 checks 5 blocks from topY downward.
		for (int i = 0; i <= depth + FOUNDATION_DEPTH; i++) {
			cursor.set(x, topY - i, z);
			if (!available(level, cursor) || level.getBlockState(cursor).isAir())
				return false;
		}
		return true;
	}

	/**
	 * Fills one column with water down to {@code depth}, sealing air beside and
	 * below it with the barrier, clears up to {@link #OPEN_ABOVE} blocks above
	 * (stopping at block entities) and places the barrier under the column if it
	 * is air. Neighbours that belong to {@code channel} are not sealed.
	 */
	private boolean carveColumn(WorldGenLevel level, int x, int topY, int z, int depth, BlockState barrier, BlockState water, BlockState air, BlockPos.MutableBlockPos cursor,
			Map<Long, ?> channel) {
		boolean placed = false;
		for (int i = 0; i < depth; i++) {
			cursor.set(x, topY - i, z);
			if (!available(level, cursor))
				return placed;
			// Water is written before its sides are sealed, and a column in an unloaded chunk
			// stops partway but still reports what it placed.
			setBlock(level, cursor, water);
			placed = true;
			sealNeighbors(level, cursor, barrier, channel);
		}
		for (int i = 1; i <= OPEN_ABOVE; i++) {
			cursor.set(x, topY + i, z);
			if (!available(level, cursor))
				break;
			BlockState above = level.getBlockState(cursor);
			if (above.isAir())
				continue;
			// Clearing stops at block entities and leaves any blocks above them in place.
			if (above.hasBlockEntity())
				break;
			setBlock(level, cursor, air);
		}
		// Barrier bed right under the water column when it is air.
		cursor.set(x, topY - depth, z);
		if (available(level, cursor) && level.getBlockState(cursor).isAir())
			setBlock(level, cursor, barrier);
		return placed;
	}

	private void sealNeighbors(WorldGenLevel level, BlockPos waterPos, BlockState barrier, Map<Long, ?> channel) {
		BlockPos.MutableBlockPos side = new BlockPos.MutableBlockPos();
		for (Direction dir : Direction.Plane.HORIZONTAL) {
			side.setWithOffset(waterPos, dir);
			if (channel != null) {
				long key = ((long) side.getX() << 32) ^ (side.getZ() & 0xFFFFFFFFL);
				if (channel.containsKey(key))
					continue;
			}
			if (available(level, side) && level.getBlockState(side).isAir())
				setBlock(level, side, barrier);
		}
		side.setWithOffset(waterPos, Direction.DOWN);
		if (available(level, side) && level.getBlockState(side).isAir())
			setBlock(level, side, barrier);
	}

	private void spawnCubes(WorldGenLevel level, BlockPos origin, int surfaceTop, int radius, RandomSource random) {
		ServerLevel serverLevel = level.getLevel();
		int count = 1 + random.nextInt(MAX_CUBES);
		BlockPos.MutableBlockPos spot = new BlockPos.MutableBlockPos();
		for (int i = 0; i < count; i++) {
			int x = origin.getX() + random.nextInt(radius * 2 + 1) - radius;
			int z = origin.getZ() + random.nextInt(radius * 2 + 1) - radius;
			spot.set(x, surfaceTop + 1, z);
			// Spots must be air, with a block below that is neither air nor fluid, so cubes never
			// spawn in or over the pond water.
			if (!available(level, spot) || !level.getBlockState(spot).isAir() || level.getBlockState(spot.below()).isAir() || !level.getBlockState(spot.below()).getFluidState().isEmpty())
				continue; // keep cubes on dry, solid ground
			try {
				EndCubeEntity cube = EndUpdateModEntities.END_CUBE.get().create(serverLevel);
				if (cube == null)
					continue;
				cube.moveTo(x + 0.5, surfaceTop + 1, z + 0.5, random.nextFloat() * 360.0f, 0f);
				// The difficulty is built without an inhabited time, and the spawned cube is
				// marked persistent so it does not despawn.
				DifficultyInstance difficulty = new DifficultyInstance(serverLevel.getDifficulty(), serverLevel.getDayTime(), 0L, serverLevel.getMoonBrightness());
				cube.finalizeSpawn(level, difficulty, MobSpawnType.NATURAL, null);
				cube.setPersistenceRequired();
				level.addFreshEntity(cube);
			} catch (Exception e) {
				EndUpdateMod.LOGGER.warn("Failed to spawn End Cube at pond {}", spot, e);
			}
		}
	}

	/** Top solid block of a column, or {@link Integer#MIN_VALUE} outside loaded chunks. */
	private static int surfaceAt(WorldGenLevel level, int x, int z) {
		if (!level.hasChunk(x >> 4, z >> 4))
			return Integer.MIN_VALUE;
		// OCEAN_FLOOR_WG returns the first free Y, and subtracting 1 gives the top block.
		return level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
	}

	private static boolean available(WorldGenLevel level, BlockPos pos) {
		return level.hasChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}
}
