/*
 * Adds the mod's End biomes to the vanilla End biome source. The factory hook saves the biome
 * registry on each new source. The possible-biomes hook appends the added biomes, and the
 * per-position hook lets TheEndBiomes.pick replace the vanilla choice. Both of those hooks resolve
 * keys through the saved registry, so create must have run first.
 */
package net.teltavel.endupdate.mixin;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.TheEndBiomeSource;
import net.teltavel.endupdate.endbiomes.TheEndBiomes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies {@link TheEndBiomes} to the End biome source. Default priority, so the tweaks mixin
 * (priority 900) sees the vanilla answer first.
 */
@Mixin(TheEndBiomeSource.class)
public abstract class TheEndBiomeSourceMixin {

    /** The biome registry the source was made with; added biomes are looked up there. */
    @Unique
    private HolderGetter<Biome> endUpdate$biomes;

    /**
     * Runs as create returns and writes the getter into the new instance; the cast through Object
     * is how a mixin reaches its own field on the target.
     */
    @Inject(method = "create", at = @At("RETURN"))
    private static void endUpdate$keepBiomes(HolderGetter<Biome> biomes, CallbackInfoReturnable<TheEndBiomeSource> cir) {
        ((TheEndBiomeSourceMixin) (Object) cir.getReturnValue()).endUpdate$biomes = biomes;
    }

    @Inject(method = "collectPossibleBiomes", at = @At("RETURN"), cancellable = true)
    private void endUpdate$addPossibleBiomes(CallbackInfoReturnable<Stream<Holder<Biome>>> cir) {
        // getOrThrow throws if an added key is missing from the saved registry.
        cir.setReturnValue(Stream.concat(cir.getReturnValue(), TheEndBiomes.getAddedBiomes().stream().map(endUpdate$biomes::getOrThrow)));
    }

    @Inject(method = "getNoiseBiome", at = @At("RETURN"), cancellable = true)
    private void endUpdate$pickBiome(int biomeX, int biomeY, int biomeZ, Climate.Sampler noise, CallbackInfoReturnable<Holder<Biome>> cir) {
        // A holder without a key can't be passed to pick, so the vanilla biome is kept.
        ResourceKey<Biome> vanilla = cir.getReturnValue().unwrapKey().orElse(null);
        if (vanilla == null) {
            return;
        }
        ResourceKey<Biome> picked = TheEndBiomes.pick(vanilla, biomeX, biomeZ);
        // Only a key other than the vanilla one leads to a registry lookup; pick sees x and z but
        // not y.
        if (picked != vanilla) {
            cir.setReturnValue(endUpdate$biomes.getOrThrow(picked));
        }
    }
}
