// Stand-in for Minecraft's Structure: finds where a structure starts.
package net.minecraft.world.level.levelgen.structure;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

public abstract class Structure {
	public abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

	/**
	 * Carries only four of Minecraft's many context fields.
	 */
	public record GenerationContext(ChunkGenerator chunkGenerator, RandomState randomState, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
	}

	public record GenerationStub(BlockPos position) {
	}
}
