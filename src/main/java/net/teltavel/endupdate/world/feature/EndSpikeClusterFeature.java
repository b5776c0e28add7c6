package net.teltavel.endupdate.world.feature;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.QuartPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Scatters a small cluster of spike structure templates around the origin. The
 * number of spikes scales with how many sample points around the origin lie in
 * {@code END_SPIKES_BIOME}; nothing is placed when none of them do.
 */
@EventBusSubscriber(modid = "end_update")
public class EndSpikeClusterFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Registered as end_update:end_spike_cluster. It is config-free and places template spikes.
	 */
	public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("end_update", "end_spike_cluster");
	public static final EndSpikeClusterFeature INSTANCE = new EndSpikeClusterFeature();

	/** Minimum spikes scattered per cluster placement. */
	private static final int MIN_COUNT = 3;
	/** Additional random spikes on top of {@link #MIN_COUNT}. */
	private static final int MAX_EXTRA_COUNT = 2;
	/** Horizontal radius (blocks) around the origin where spikes may be placed. */
	private static final int SCATTER_RADIUS = 6;
	/** Blocks of solid terrain required below the surface block of a spot. */
	private static final int FOUNDATION_DEPTH = 2;
	/** How many random spots are tried per requested spike before giving up. */
	private static final int MAX_ATTEMPTS_PER_SPIKE = 12;

	/**
	 * Distance of the four compass-point samples used to scale the spike count
	 * by the fraction of them sitting in the spikes biome.
	 */
	private static final int EDGE_SAMPLE_RADIUS = 6;
	private static final ResourceKey<Biome> END_SPIKES_BIOME = ResourceKey.create(Registries.BIOME,
			ResourceLocation.fromNamespaceAndPath("end_update", "end_spikes_biome"));

	/**
	 * Structure template ids. The feature picks one at random and places it
	 * with a random rotation and mirror.
	 */
	private static final ResourceLocation[] VARIANTS = {ResourceLocation.fromNamespaceAndPath("end_update", "end_spike_1"),
			ResourceLocation.fromNamespaceAndPath("end_update", "end_spike_2"), ResourceLocation.fromNamespaceAndPath("end_update", "end_spike_3"),
			ResourceLocation.fromNamespaceAndPath("end_update", "end_spike_4"), ResourceLocation.fromNamespaceAndPath("end_update", "end_spike_5")};

	public EndSpikeClusterFeature() {
		super(NoneFeatureConfiguration.CODEC);
	}

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		event.register(Registries.FEATURE, helper -> helper.register(ID, INSTANCE));
	}

	@Override
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		RandomSource random = context.random();
		ServerLevel serverLevel = level.getLevel();
		StructureTemplateManager templateManager = serverLevel.getStructureManager();

		int baseCount = MIN_COUNT + random.nextInt(MAX_EXTRA_COUNT + 1);
		// The spike count is scaled by biome coverage. For example, a base of 4 with 2 of the 4
		// samples matching gives round(4 * 0.5) = 2, and 0 matches means nothing is placed.
		int target = (int) Math.round(baseCount * edgeDensityFactor(level, origin));
		if (target <= 0)
			return false;

		boolean placed = false;
		int successes = 0;
		// Attempts are bounded by 12 per wanted spike, so missing templates or bad ground cannot
		// loop forever.
		for (int attempt = 0; attempt < target * MAX_ATTEMPTS_PER_SPIKE && successes < target; attempt++) {
			int x = origin.getX() + random.nextInt(SCATTER_RADIUS * 2 + 1) - SCATTER_RADIUS;
			int z = origin.getZ() + random.nextInt(SCATTER_RADIUS * 2 + 1) - SCATTER_RADIUS;
			if (!level.hasChunk(x >> 4, z >> 4))
				continue;
			// Unlike the pond, this uses WORLD_SURFACE_WG, so the spike sits on the topmost block
			// of the column.
			int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
			if (!hasSolidFoundation(level, x, surfaceY, z))
				continue;

			ResourceLocation variant = VARIANTS[random.nextInt(VARIANTS.length)];
			Optional<StructureTemplate> template = templateManager.get(variant);
			// A template missing from the manager costs an attempt and is not treated as an error.
			if (template.isEmpty())
				continue;

			// Structure blocks inside the template are dropped when it is placed.
			StructurePlaceSettings settings = new StructurePlaceSettings().setRotation(Rotation.getRandom(random)).setMirror(random.nextBoolean() ? Mirror.NONE : Mirror.FRONT_BACK)
					.setIgnoreEntities(false).setKnownShape(true).addProcessor(BlockIgnoreProcessor.STRUCTURE_BLOCK);

			BlockPos placePos = new BlockPos(x, surfaceY + 1, z);
			// Block updates go to clients without triggering neighbour updates.
			if (template.get().placeInWorld(level, placePos, placePos, settings, random, Block.UPDATE_CLIENTS)) {
				placed = true;
				successes++;
			}
		}
		return placed;
	}

	/** Fraction [0..1] of edge samples that sit in the spikes biome. */
	private static double edgeDensityFactor(WorldGenLevel level, BlockPos origin) {
		int[][] offsets = {{EDGE_SAMPLE_RADIUS, 0}, {-EDGE_SAMPLE_RADIUS, 0}, {0, EDGE_SAMPLE_RADIUS}, {0, -EDGE_SAMPLE_RADIUS}};
		int matches = 0;
		for (int[] offset : offsets) {
			int sx = origin.getX() + offset[0];
			int sz = origin.getZ() + offset[1];
			// Only samples in loaded chunks can match. The biome is read at the origin's Y in
			// quart coordinates.
			if (level.hasChunk(sx >> 4, sz >> 4)
					&& level.getChunk(sx >> 4, sz >> 4).getNoiseBiome(QuartPos.fromBlock(sx), QuartPos.fromBlock(origin.getY()), QuartPos.fromBlock(sz)).is(END_SPIKES_BIOME))
				matches++;
		}
		return (double) matches / offsets.length;
	}

	/** True when the column at x/z is loaded and non-air from {@code topY} down {@link #FOUNDATION_DEPTH} blocks. */
	private static boolean hasSolidFoundation(WorldGenLevel level, int x, int topY, int z) {
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		for (int i = 0; i <= FOUNDATION_DEPTH; i++) {
			cursor.set(x, topY - i, z);
			if (!level.hasChunk(cursor.getX() >> 4, cursor.getZ() >> 4) || level.getBlockState(cursor).isAir())
				return false;
		}
		return true;
	}
}
