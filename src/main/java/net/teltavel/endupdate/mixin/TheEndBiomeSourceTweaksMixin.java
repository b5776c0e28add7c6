/*
 * Mixes into TheEndBiomeSource at priority 900 and does two things. Its static block hands two
 * biome additions to TheEndBiomes. Its return hook on getNoiseBiome turns some end_barrens results
 * into end_midlands. The midlands holder comes from cachedEndMidlands, which is set the first time
 * getNoiseBiome returns end_midlands. Until then, no barrens are changed. Which barrens change
 * depends only on the biome X and Z, so the choice does not vary with the world seed.
 */
package net.teltavel.endupdate.mixin;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.TheEndBiomeSource;
import net.teltavel.endupdate.endbiomes.TheEndBiomes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 1) Registers {@code end_update:end_forest_biome} as a small-islands biome and as a midlands variant of {@code end_highlands}.
 * 2) Widens {@code end_midlands}: a fraction of would-be {@code end_barrens} cells become midlands.
 */
@Mixin(value = TheEndBiomeSource.class, priority = 900)
public abstract class TheEndBiomeSourceTweaksMixin {

    @Unique
    private static final ResourceKey<Biome> END_UPDATE_END_FOREST = ResourceKey.create(Registries.BIOME,
            ResourceLocation.fromNamespaceAndPath("end_update", "end_forest_biome"));

    /**
     * Volatile so a holder stored by one thread is visible to others. If two threads race, each
     * write still stores an end_midlands holder.
     */
    @Unique
    private static volatile Holder<Biome> cachedEndMidlands;

    static {
        // Any failure in these calls is swallowed, so the biome additions are silently skipped.
        // The weights 0.25 and 0.15 are passed to TheEndBiomes unchanged.
        try {
            TheEndBiomes.addSmallIslandsBiome(END_UPDATE_END_FOREST, 0.25);
            TheEndBiomes.addMidlandsBiome(Biomes.END_HIGHLANDS, END_UPDATE_END_FOREST, 0.15);
        } catch (Throwable ignored) {
        }
    }

    @Inject(method = "getNoiseBiome", at = @At("RETURN"), cancellable = true)
    private void endUpdate$tweakMidlandsSize(int biomeX, int biomeY, int biomeZ, Climate.Sampler noise, CallbackInfoReturnable<Holder<Biome>> cir) {
        Holder<Biome> current = cir.getReturnValue();
        if (current == null) {
            return;
        }

        // Cache the end_midlands holder the first time it is returned.
        if (cachedEndMidlands == null && current.is(Biomes.END_MIDLANDS)) {
            cachedEndMidlands = current;
            // The result is already midlands, so there is nothing to promote.
            return;
        }

        Holder<Biome> midlands = cachedEndMidlands;
        // Until a midlands result has been seen, barrens are returned unchanged.
        if (midlands == null) {
            return;
        }

        if (current.is(Biomes.END_BARRENS) && endUpdate$promoteToMidlands(biomeX, biomeZ)) {
            cir.setReturnValue(midlands);
        }
    }

    @Unique
    private static boolean endUpdate$promoteToMidlands(int biomeX, int biomeZ) {
        // Shifting by 2 groups 4 by 4 biome cells, so whole patches are promoted together.
        // Arithmetic shift maps biomeX 0 to 3 to 0 and -4 to -1 to -1.
        int x = biomeX >> 2;
        int z = biomeZ >> 2;
        // The multiply and xor-shift steps mix x and z into a 64-bit value. The same cell always
        // gives the same hash, in every call and every world.
        long hash = 0x9E3779B97F4A7C15L;
        hash ^= x * 0xBF58476D1CE4E5B9L;
        hash ^= z * 0x94D049BB133111EBL;
        hash ^= hash >>> 30;
        hash *= 0xBF58476D1CE4E5B9L;
        hash ^= hash >>> 27;
        hash *= 0x94D049BB133111EBL;
        hash ^= hash >>> 31;
        // The low 10 bits give a bucket from 0 to 1023, and buckets 0 to 306 promote, which is 307
        // of 1024, about 29.98 percent.
        int bucket = (int) (hash & 1023L);
        // ~30% of barrens cells become midlands.
        return bucket < 307;
    }
}
