/*
 * Runs when JigsawStructure.findGenerationPoint returns and can replace the stub it found with an
 * empty Optional, which means no structure starts at that point. It acts only when a stub was
 * found and the chunk generator's biome source is TheEndBiomeSource. It then samples the terrain
 * noise column at the stub's X and Z.
 */
package net.teltavel.endupdate.mixin;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.TheEndBiomeSource;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * In the End, rejects a jigsaw generation point when the base noise column block just below it is air (void),
 * so structures are not placed over empty space.
 */
@Mixin(JigsawStructure.class)
public class JigsawStructureMixin {

    @Inject(method = "findGenerationPoint", at = @At("RETURN"), cancellable = true)
    private void endUpdate$rejectVoidPlacement(Structure.GenerationContext context, CallbackInfoReturnable<Optional<Structure.GenerationStub>> cir) {
        Optional<Structure.GenerationStub> result = cir.getReturnValue();
        if (result.isEmpty()) {
            return;
        }
        // Only End-style biome sources are checked, so jigsaw structures in other dimensions keep
        // their vanilla result.
        if (!(context.chunkGenerator().getBiomeSource() instanceof TheEndBiomeSource)) {
            return;
        }
        BlockPos pos = result.get().position();
        LevelHeightAccessor heightAccessor = context.heightAccessor();
        // The clamp keeps the index inside the build range. With a minimum build height of 0 and a
        // stub at Y 0, Y minus 1 is -1, which clamps to 0, so the stub's own block is tested.
        int checkY = Mth.clamp(pos.getY() - 1, heightAccessor.getMinBuildHeight(), heightAccessor.getMaxBuildHeight() - 1);
        // Samples the base noise terrain at the stub's X and Z, not placed blocks, so the test
        // depends only on the generator's noise for that column.
        NoiseColumn column = context.chunkGenerator().getBaseColumn(pos.getX(), pos.getZ(), heightAccessor, context.randomState());
        if (column.getBlock(checkY).isAir()) {
            // Replacing the result with an empty Optional cancels the structure start for this
            // attempt.
            cir.setReturnValue(Optional.empty());
        }
    }

}
