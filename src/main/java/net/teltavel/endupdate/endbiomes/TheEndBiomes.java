package net.teltavel.endupdate.endbiomes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;

/**
 * Records the biomes added to the End. Highlands and small-islands biomes replace their vanilla
 * biome by weight; midlands and barrens biomes belong to a highlands biome and show up only where
 * that highlands biome is picked. In every pick the vanilla biome keeps weight 1.0.
 */
public final class TheEndBiomes {
    /** Vanilla highlands or small islands to the biomes that may stand in their place. */
    private static final Map<ResourceKey<Biome>, Map<ResourceKey<Biome>, Double>> REPLACEMENTS = new HashMap<>();
    /** Highlands biome to the midlands, or barrens, picked around it. */
    private static final Map<ResourceKey<Biome>, Map<ResourceKey<Biome>, Double>> MIDLANDS = new HashMap<>();
    /**
     * Same shape as MIDLANDS. It is kept apart so one highlands biome can own both a midlands list
     * and a barrens list.
     */
    private static final Map<ResourceKey<Biome>, Map<ResourceKey<Biome>, Double>> BARRENS = new HashMap<>();
    /**
     * Holds each added biome once, whatever its parent or how often it was added.
     */
    private static final Set<ResourceKey<Biome>> ADDED = new LinkedHashSet<>();

    private TheEndBiomes() {
    }

    public static void addHighlandsBiome(ResourceKey<Biome> biome, double weight) {
        add(REPLACEMENTS, Biomes.END_HIGHLANDS, Biomes.END_HIGHLANDS, biome, weight);
    }

    public static void addSmallIslandsBiome(ResourceKey<Biome> biome, double weight) {
        add(REPLACEMENTS, Biomes.SMALL_END_ISLANDS, Biomes.SMALL_END_ISLANDS, biome, weight);
    }

    /**
     * Only reached when highlands is a result of the highlands pick: an added highlands biome or
     * vanilla END_HIGHLANDS.
     */
    public static void addMidlandsBiome(ResourceKey<Biome> highlands, ResourceKey<Biome> midlands, double weight) {
        add(MIDLANDS, highlands, Biomes.END_MIDLANDS, midlands, weight);
    }

    public static void addBarrensBiome(ResourceKey<Biome> highlands, ResourceKey<Biome> barrens, double weight) {
        add(BARRENS, highlands, Biomes.END_BARRENS, barrens, weight);
    }

    /**
     * Shares the class lock with pick, so a pick never walks a map mid-update. A new parent is
     * seeded with its vanilla biome at 1.0 so vanilla keeps a share: one added biome of weight 3.0
     * wins 3 of 4 patches.
     */
    private static synchronized void add(Map<ResourceKey<Biome>, Map<ResourceKey<Biome>, Double>> picks, ResourceKey<Biome> parent, ResourceKey<Biome> vanilla,
            ResourceKey<Biome> biome, double weight) {
        // Adding a biome twice under the same parent adds up its weights.
        picks.computeIfAbsent(parent, key -> new LinkedHashMap<>(Map.of(vanilla, 1.0D))).merge(biome, weight, Double::sum);
        ADDED.add(biome);
    }

    /** Every biome added, so the biome source can list them as possible. */
    public static synchronized Set<ResourceKey<Biome>> getAddedBiomes() {
        // An unmodifiable snapshot; biomes added later do not appear in it.
        return Set.copyOf(ADDED);
    }

    /**
     * The biome for a biome cell whose vanilla answer is {@code vanilla}: a weighted pick for
     * highlands and small islands; for midlands and barrens, a pick among those added for the
     * highlands biome picked at the same spot.
     */
    public static synchronized ResourceKey<Biome> pick(ResourceKey<Biome> vanilla, int biomeX, int biomeZ) {
        if (vanilla == Biomes.END_HIGHLANDS || vanilla == Biomes.SMALL_END_ISLANDS)
            return choose(REPLACEMENTS.get(vanilla), vanilla, biomeX, biomeZ, 1L);
        if (vanilla == Biomes.END_MIDLANDS || vanilla == Biomes.END_BARRENS) {
            // Salt 1L repeats the direct highlands pick, so this cell sees the highlands biome its
            // patch would get.
            ResourceKey<Biome> highlands = choose(REPLACEMENTS.get(Biomes.END_HIGHLANDS), Biomes.END_HIGHLANDS, biomeX, biomeZ, 1L);
            // Salt 2L keeps this roll apart from the highlands roll. With nothing added under that
            // highlands biome, vanilla is returned.
            return choose((vanilla == Biomes.END_MIDLANDS ? MIDLANDS : BARRENS).get(highlands), vanilla, biomeX, biomeZ, 2L);
        }
        // Any other biome, the_end included, is returned as given.
        return vanilla;
    }

    private static ResourceKey<Biome> choose(Map<ResourceKey<Biome>, Double> weights, ResourceKey<Biome> vanilla, int biomeX, int biomeZ, long salt) {
        // Nothing was added under this parent, so vanilla stands.
        if (weights == null)
            return vanilla;
        double total = weights.values().stream().mapToDouble(Double::doubleValue).sum();
        // Patches of 16x16 biome cells (64x64 blocks) share one roll, so a pick covers an area.
        double roll = patchRoll(biomeX >> 4, biomeZ >> 4, salt) * total;
        // Walks in insertion order, vanilla first. Example: vanilla 1.0 and A 3.0 with roll 0.3 *
        // 4.0 = 1.2. After vanilla 0.2 remains, after A it is -1.8, so A is picked.
        for (Map.Entry<ResourceKey<Biome>, Double> entry : weights.entrySet()) {
            roll -= entry.getValue();
            if (roll < 0)
                return entry.getKey();
        }
        // Only reached when no entry drove roll below zero.
        return vanilla;
    }

    /** A fixed hash of the patch, in [0, 1). */
    private static double patchRoll(int x, int z, long salt) {
        // The same patch and salt give the same roll in every world and run; no world seed enters
        // it.
        long h = x * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL ^ salt * 0x165667B19E3779F9L;
        h ^= h >>> 33;
        h *= 0xFF51AFD7ED558CCDL;
        h ^= h >>> 33;
        // The top 53 bits are scaled by 2^-53, so the largest result is just under 1.
        return (h >>> 11) * 0x1.0p-53;
    }
}
